/*
 * Two account strings, zfb and wx, with getters only.
 */
package com.galtaren.meirang.bean;

public class ZFBBean {
    private String zfb;
    private String wx;

    public String getZfb() { return zfb; }
    public String getWx() { return wx; }
}
