/*
 * One product line inside an order: id, name, image, quantity, price and a check flag. It is
 * Parcelable so OrderListBean can carry a list of these through writeTypedList and
 * createTypedArrayList.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductListBean implements Parcelable {
    private int id;
    private String name;
    private String logImg;
    private int num;
    /**
     * Stored like ProductBean's pPrice but accessed through getPPrice and setPPrice. No line total
     * is computed here, so a product such as num 3 times pPrice 12.5, giving 37.5, is left to
     * callers.
     */
    private double pPrice;
    private boolean check;

    public ProductListBean() {
    }

    /**
     * The read order mirrors writeToParcel: an int, two strings, an int, a double and a byte.
     */
    protected ProductListBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        logImg = in.readString();
        num = in.readInt();
        pPrice = in.readDouble();
        // check travels as a byte, 1 or 0.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(logImg);
        dest.writeInt(num);
        dest.writeDouble(pPrice);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel in) { return new ProductListBean(in); }

        @Override
        public ProductListBean[] newArray(int size) { return new ProductListBean[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogImg() { return logImg; }
    public void setLogImg(String logImg) { this.logImg = logImg; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public double getPPrice() { return pPrice; }
    public void setPPrice(double pPrice) { this.pPrice = pPrice; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
