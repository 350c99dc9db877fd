/*
 * Mutable user record of an int id, a phone number and an invite code, which default to 0 or null
 * until set; Auth holds one of these beside its token.
 */
package com.galtaren.meirang.bean.auth;

public class UserBean {
    private int id;
    private String phone;
    private String inviteCode;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getInviteCode() { return inviteCode; }
    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
}
