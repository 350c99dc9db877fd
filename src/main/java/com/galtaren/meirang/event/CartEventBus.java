/*
 * Event object carrying one OrderBean and an add flag, so a receiver can branch on whether add is
 * true; both values are fixed at construction.
 */
package com.galtaren.meirang.event;

import com.galtaren.meirang.bean.order.OrderBean;

public class CartEventBus {
    private OrderBean bean;
    private boolean add;

    public CartEventBus(OrderBean bean, boolean add) {
        this.bean = bean;
        this.add = add;
    }

    public OrderBean getBean() { return bean; }
    public boolean isAdd() { return add; }
}
