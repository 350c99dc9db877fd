/*
 * Holds an id and an int type, both readable and settable.
 */
package com.galtaren.meirang.bean;

public class InvoiceBean {
    private int id;
    private int type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
