/*
 * Banner record of an image, a product id, an int type and a url; it exposes getters only, with no
 * setters.
 */
package com.galtaren.meirang.bean.store;

public class BannerBean {
    private String img;
    private int productId;
    private int type;
    private String url;

    public String getImg() { return img; }
    public int getProductId() { return productId; }
    public int getType() { return type; }
    public String getUrl() { return url; }
}
