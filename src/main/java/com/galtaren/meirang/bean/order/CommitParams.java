/*
 * Request body for committing an order: send time, address id, invoice value, user id, and a list
 * of product lines that each give a product id and quantity. All fields are filled through
 * setters, and nothing here checks them.
 */
package com.galtaren.meirang.bean.order;

import java.util.List;

public class CommitParams {
    private String sendTime;
    private int addressId;
    private int invoice;
    private String uid;
    private List<ProductBean> product;

    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public int getAddressId() { return addressId; }
    public void setAddressId(int addressId) { this.addressId = addressId; }
    public int getInvoice() { return invoice; }
    public void setInvoice(int invoice) { this.invoice = invoice; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public List<ProductBean> getProduct() { return product; }
    public void setProduct(List<ProductBean> product) { this.product = product; }

    public static class ProductBean {
        /**
         * Quantity and product id are strings here, unlike the int fields of OrderBean.
         */
        private String num;
        private String productId;

        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
    }
}
