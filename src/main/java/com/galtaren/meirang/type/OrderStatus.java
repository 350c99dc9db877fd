package com.galtaren.meirang.type;

// status: 0 unpaid, 1 paid, 2 received (to evaluate), 3 evaluated; type 1 is a pre-order
public class OrderStatus {
    public static String getStatus(int type, int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return type == 1 ? "待出产" : "待收货";
            case 2:
                return "待评价";
            case 3:
                return "已完成";
            default:
                return "";
        }
    }
}
