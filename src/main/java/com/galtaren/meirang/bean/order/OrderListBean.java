/*
 * One order as listed: id, order number, an int type and status, several time strings, a logistics
 * number, a delivery AddressBean, a CreateTimeBean and a list of ProductListBean lines. The whole
 * tree is Parcelable, so an order can be handed to another screen; H5Activitys, for one, reads it
 * from an Intent to build the invoice URL. OrderStatus.getStatus turns type and status into a
 * display label.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListBean implements Parcelable {
    private int id;
    private String orderNo;
    private int type;
    /**
     * Status is an int code: OrderStatus.getStatus maps 0 to 3 to labels, looks at type as well
     * for status 1, and returns an empty string for any other value.
     */
    private int status;
    private String sendTime;
    private String preProductionTime;
    private String deliveryTime;
    private String logisticsNo;
    private AddressBean address;
    private CreateTimeBean createTime;
    private List<ProductListBean> productList;

    public OrderListBean() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them, and nested beans use their own
     * class loaders so the Parcel can find their CREATOR fields.
     */
    protected OrderListBean(Parcel in) {
        id = in.readInt();
        orderNo = in.readString();
        type = in.readInt();
        status = in.readInt();
        sendTime = in.readString();
        preProductionTime = in.readString();
        deliveryTime = in.readString();
        logisticsNo = in.readString();
        address = in.readParcelable(AddressBean.class.getClassLoader());
        createTime = in.readParcelable(CreateTimeBean.class.getClassLoader());
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // with ProductListBean.CREATOR; a list written as null comes back as null, and an empty
        // list comes back as an empty ArrayList.
        productList = in.createTypedArrayList(ProductListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderNo);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeString(sendTime);
        dest.writeString(preProductionTime);
        dest.writeString(deliveryTime);
        dest.writeString(logisticsNo);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(createTime, flags);
        // Writing the list last keeps it after the two nested parcelables, matching the read order
        // in the constructor.
        dest.writeTypedList(productList);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) { return new OrderListBean(in); }

        @Override
        public OrderListBean[] newArray(int size) { return new OrderListBean[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public String getPreProductionTime() { return preProductionTime; }
    public void setPreProductionTime(String preProductionTime) { this.preProductionTime = preProductionTime; }
    public String getDeliveryTime() { return deliveryTime; }
    public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
    public String getLogisticsNo() { return logisticsNo; }
    public void setLogisticsNo(String logisticsNo) { this.logisticsNo = logisticsNo; }
    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    public CreateTimeBean getCreateTime() { return createTime; }
    public void setCreateTime(CreateTimeBean createTime) { this.createTime = createTime; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }
}
