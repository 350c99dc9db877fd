/*
 * A product-like record with name, logo, price, freight and sold count. It is Serializable so it
 * can travel in an Intent or Bundle.
 */
package com.galtaren.meirang.bean;

import java.io.Serializable;

public class EnterpriseBean implements Serializable {
    private int id;
    private String name;
    private String logImg;
    private double pPrice;
    private double freight;
    private int sold;
    private int count;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getLogImg() { return logImg; }
    public double getPPrice() { return pPrice; }
    public double getFreight() { return freight; }
    public int getSold() { return sold; }
    public int getCount() { return count; }
    /**
     * count is the only field with a setter, so it is the one value callers change.
     */
    public void setCount(int count) { this.count = count; }
}
