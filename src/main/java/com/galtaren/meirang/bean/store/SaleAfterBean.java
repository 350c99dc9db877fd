/*
 * Paged list of after-sale records via DataList, each holding order number, reason, content,
 * status and creation time as strings. RecordsBean exposes getters only.
 */
package com.galtaren.meirang.bean.store;

import com.galtaren.meirang.bean.DataList;

public class SaleAfterBean extends DataList<SaleAfterBean.RecordsBean> {
    public static class RecordsBean {
        private String orderNo;
        private String reason;
        private String content;
        private String status;
        private String createTime;

        public String getOrderNo() { return orderNo; }
        public String getReason() { return reason; }
        public String getContent() { return content; }
        public String getStatus() { return status; }
        public String getCreateTime() { return createTime; }
    }
}
