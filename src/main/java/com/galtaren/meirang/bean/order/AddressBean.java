/*
 * Delivery address of an order, holding name, phone and address text. It is Parcelable so it can
 * travel inside OrderListBean through Intents. Unlike the bean.address AddressBean, it has no id
 * or status and uses Parcel rather than Java serialization.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    private String name;
    private String phone;
    private String address;

    public AddressBean() {
    }

    /**
     * Fields come back in the exact order writeToParcel wrote them; changing the order on one side
     * alone would shift every later string.
     */
    protected AddressBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) { return new AddressBean(in); }

        @Override
        public AddressBean[] newArray(int size) { return new AddressBean[size]; }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
