/*
 * Holds profile fields: birth as text, a nickname, sex as an int and a head image string.
 */
package com.galtaren.meirang.bean;

public class PersonalBean {
    private String birth;
    private String nickname;
    private int sex;
    private String headImg;

    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
}
