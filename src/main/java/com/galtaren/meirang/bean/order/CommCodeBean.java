/*
 * Carries one comCode string, null until setComCode is called.
 */
package com.galtaren.meirang.bean.order;

public class CommCodeBean {
    private String comCode;

    public String getComCode() { return comCode; }
    public void setComCode(String comCode) { this.comCode = comCode; }
}
