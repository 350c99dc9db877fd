/*
 * One page of collection records; each pairs its own id with the full product it refers to.
 */
package com.galtaren.meirang.bean;

import com.galtaren.meirang.bean.order.ProductBean;

public class CollectionBean extends DataList<CollectionBean.RecordsBean> {
    public static class RecordsBean {
        /**
         * The record's own id, separate from the product's id.
         */
        private int id;
        private ProductBean product;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public ProductBean getProduct() { return product; }
        public void setProduct(ProductBean product) { this.product = product; }
    }
}
