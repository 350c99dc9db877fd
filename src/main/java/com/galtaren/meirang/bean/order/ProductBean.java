/*
 * Full product record: id, name, several descriptive strings, image references, a price in pPrice,
 * a freight cost, an int type and a sold count. It is Parcelable so it can be passed between
 * screens and nested in OrderBean and FootResponse records. ProductResponse and ShopBean page over
 * it through DataList.
 */
package com.galtaren.meirang.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBean implements Parcelable {
    private int id;
    private String name;
    private String explain;
    private String weightExplain;
    private String preProductionTimeStr;
    /**
     * Both image fields are plain strings, with no parsing done here.
     */
    private String imgs;
    private String detail;
    private String logImg;
    /**
     * The accessors for this field are getpPrice and setpPrice, while ProductListBean spells its
     * pair getPPrice and setPPrice, so callers must match the spelling of the class at hand.
     */
    private double pPrice;
    /**
     * freight is a separate double from pPrice, and this class never adds the two.
     */
    private double freight;
    private int type;
    private int sold;

    public ProductBean() {
    }

    /**
     * The reads follow writeToParcel exactly: one int, seven strings, two doubles and then two
     * ints. A new field has to go in at the same position in both methods.
     */
    protected ProductBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        explain = in.readString();
        weightExplain = in.readString();
        preProductionTimeStr = in.readString();
        imgs = in.readString();
        detail = in.readString();
        logImg = in.readString();
        pPrice = in.readDouble();
        freight = in.readDouble();
        type = in.readInt();
        sold = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(explain);
        dest.writeString(weightExplain);
        dest.writeString(preProductionTimeStr);
        dest.writeString(imgs);
        dest.writeString(detail);
        dest.writeString(logImg);
        dest.writeDouble(pPrice);
        dest.writeDouble(freight);
        dest.writeInt(type);
        dest.writeInt(sold);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel in) { return new ProductBean(in); }

        @Override
        public ProductBean[] newArray(int size) { return new ProductBean[size]; }
    };

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getExplain() { return explain; }
    public void setExplain(String explain) { this.explain = explain; }
    public String getWeightExplain() { return weightExplain; }
    public void setWeightExplain(String weightExplain) { this.weightExplain = weightExplain; }
    public String getPreProductionTimeStr() { return preProductionTimeStr; }
    public void setPreProductionTimeStr(String preProductionTimeStr) { this.preProductionTimeStr = preProductionTimeStr; }
    public String getImgs() { return imgs; }
    public void setImgs(String imgs) { this.imgs = imgs; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
    public String getLogImg() { return logImg; }
    public void setLogImg(String logImg) { this.logImg = logImg; }
    public double getpPrice() { return pPrice; }
    public void setpPrice(double pPrice) { this.pPrice = pPrice; }
    public double getFreight() { return freight; }
    public void setFreight(double freight) { this.freight = freight; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getSold() { return sold; }
    public void setSold(int sold) { this.sold = sold; }
}
