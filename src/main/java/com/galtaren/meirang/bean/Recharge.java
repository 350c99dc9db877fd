/*
 * A recharge option: the amount as text and an int isChoose flag that callers can set.
 */
package com.galtaren.meirang.bean;

public class Recharge {
    private String amount;
    private int isChoose;

    public String getAmount() { return amount; }
    public int getIsChoose() { return isChoose; }
    public void setIsChoose(int isChoose) { this.isChoose = isChoose; }
}
