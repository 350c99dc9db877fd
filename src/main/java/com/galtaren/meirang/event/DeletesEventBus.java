/*
 * Event carrying a whole OrderListBean, unlike DeleteEventBus, which carries a single cart
 * OrderBean.
 */
package com.galtaren.meirang.event;

import com.galtaren.meirang.bean.order.OrderListBean;

public class DeletesEventBus {
    private OrderListBean orderBean;

    public DeletesEventBus(OrderListBean orderBean) {
        this.orderBean = orderBean;
    }

    public OrderListBean getOrderBean() { return orderBean; }
}
