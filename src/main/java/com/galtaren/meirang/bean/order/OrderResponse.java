/*
 * Binds DataList to OrderListBean, giving one typed page of orders.
 */
package com.galtaren.meirang.bean.order;

import com.galtaren.meirang.bean.DataList;

public class OrderResponse extends DataList<OrderListBean> {
}
