/*
 * Describes one selectable card entry: an id, explanation text, an amount, an image reference and
 * a check flag. It is Parcelable so it can travel in Android Intents and Bundles. writeToParcel
 * and the Parcel constructor must read and write the same fields in the same order, because a
 * Parcel carries no field names.
 */
package com.galtaren.meirang.bean.card;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBean implements Parcelable {
    private int id;
    private String vipExplain;
    private double amount;
    private String fruitImg;
    private boolean check;

    public CardBean() {
    }

    protected CardBean(Parcel in) {
        id = in.readInt();
        vipExplain = in.readString();
        amount = in.readDouble();
        fruitImg = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(vipExplain);
        dest.writeDouble(amount);
        dest.writeString(fruitImg);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel in) { return new CardBean(in); }

        @Override
        public CardBean[] newArray(int size) { return new CardBean[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getVipExplain() { return vipExplain; }
    public void setVipExplain(String vipExplain) { this.vipExplain = vipExplain; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getFruitImg() { return fruitImg; }
    public void setFruitImg(String fruitImg) { this.fruitImg = fruitImg; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
