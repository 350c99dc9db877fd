/*
 * Event carrying one OrderListBean, fixed at construction, for receivers that act on a whole
 * order.
 */
package com.galtaren.meirang.event;

import com.galtaren.meirang.bean.order.OrderListBean;

public class SureGoodsEventBus {
    private OrderListBean bean;

    public SureGoodsEventBus(OrderListBean bean) {
        this.bean = bean;
    }

    public OrderListBean getBean() { return bean; }
}
