/*
 * Binds DataList to ProductBean, giving one typed page of products.
 */
package com.galtaren.meirang.bean.order;

import com.galtaren.meirang.bean.DataList;

public class ProductResponse extends DataList<ProductBean> {
}
