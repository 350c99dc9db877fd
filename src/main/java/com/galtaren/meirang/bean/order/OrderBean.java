/*
 * One cart line: its id, product id, quantity, a check flag and the full ProductBean. It is
 * Parcelable so a line can be sent to another screen, and CartEventBus and DeleteEventBus carry it
 * in events. The Parcel constructor reads fields back in the order writeToParcel writes them.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {
    private int id;
    /**
     * productId is kept separately from the product object and is not derived from it.
     */
    private int productId;
    private int num;
    private boolean check;
    private ProductBean product;

    public OrderBean() {
    }

    protected OrderBean(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        num = in.readInt();
        check = in.readByte() != 0;
        // ProductBean's class loader lets the Parcel locate its CREATOR; a product left null is
        // written and read back as null.
        product = in.readParcelable(ProductBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(productId);
        dest.writeInt(num);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeParcelable(product, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) { return new OrderBean(in); }

        @Override
        public OrderBean[] newArray(int size) { return new OrderBean[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getProductId() { return productId; }
    public void setProductId(int productId) { this.productId = productId; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public ProductBean getProduct() { return product; }
    public void setProduct(ProductBean product) { this.product = product; }
}
