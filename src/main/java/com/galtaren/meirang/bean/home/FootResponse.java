/*
 * Paged list, via DataList, of RecordsBean entries that each pair a ProductBean with a time
 * string.
 */
package com.galtaren.meirang.bean.home;

import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.order.ProductBean;

public class FootResponse extends DataList<FootResponse.RecordsBean> {
    public static class RecordsBean {
        private ProductBean product;
        /**
         * The time is kept as received text and is not parsed here.
         */
        private String time;

        public ProductBean getProduct() { return product; }
        public void setProduct(ProductBean product) { this.product = product; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
