/*
 * Result of an order commit: an int id, an order number, a price and a second price named
 * favorablePrice, both kept as doubles. It is Parcelable so the result can be handed to another
 * screen.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CommitResult implements Parcelable {
    private int id;
    private String orderNo;
    private double price;
    private double favorablePrice;

    public CommitResult() {
    }

    /**
     * Reads id, orderNo, price and favorablePrice in the order writeToParcel emits them; since
     * both prices are doubles, a mismatch would silently swap them rather than fail.
     */
    protected CommitResult(Parcel in) {
        id = in.readInt();
        orderNo = in.readString();
        price = in.readDouble();
        favorablePrice = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderNo);
        dest.writeDouble(price);
        dest.writeDouble(favorablePrice);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CommitResult> CREATOR = new Creator<CommitResult>() {
        @Override
        public CommitResult createFromParcel(Parcel in) { return new CommitResult(in); }

        @Override
        public CommitResult[] newArray(int size) { return new CommitResult[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getFavorablePrice() { return favorablePrice; }
    public void setFavorablePrice(double favorablePrice) { this.favorablePrice = favorablePrice; }
}
