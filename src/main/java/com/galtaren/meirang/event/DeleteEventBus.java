/*
 * Event carrying one cart OrderBean, fixed at construction; it holds the reference it was given
 * rather than a copy.
 */
package com.galtaren.meirang.event;

import com.galtaren.meirang.bean.order.OrderBean;

public class DeleteEventBus {
    private OrderBean orderBean;

    public DeleteEventBus(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public OrderBean getOrderBean() { return orderBean; }
}
