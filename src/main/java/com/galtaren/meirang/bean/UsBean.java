/*
 * Holds the server phone and Android version fields from a reply. Each JSONField name pins a field
 * to its exact upper-case key, so renaming a field or getter does not change which key is read.
 */
package com.galtaren.meirang.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UsBean {
    @JSONField(name = "SERVER_PHONE")
    private String SERVER_PHONE;
    @JSONField(name = "ANDROID_VERSION_CODE")
    private int ANDROID_VERSION_CODE;
    @JSONField(name = "ANDROID_COMPULSORY_RENEWAL")
    private int ANDROID_COMPULSORY_RENEWAL;

    public String getSERVER_PHONE() { return SERVER_PHONE; }
    public void setSERVER_PHONE(String SERVER_PHONE) { this.SERVER_PHONE = SERVER_PHONE; }
    public int getANDROID_VERSION_CODE() { return ANDROID_VERSION_CODE; }
    public void setANDROID_VERSION_CODE(int ANDROID_VERSION_CODE) { this.ANDROID_VERSION_CODE = ANDROID_VERSION_CODE; }
    public int getANDROID_COMPULSORY_RENEWAL() { return ANDROID_COMPULSORY_RENEWAL; }
    public void setANDROID_COMPULSORY_RENEWAL(int ANDROID_COMPULSORY_RENEWAL) { this.ANDROID_COMPULSORY_RENEWAL = ANDROID_COMPULSORY_RENEWAL; }
}
