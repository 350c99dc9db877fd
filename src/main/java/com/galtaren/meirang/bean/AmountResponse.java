/*
 * Holds one page of amount records parsed from a reply, with paging fields from DataList.
 */
package com.galtaren.meirang.bean;

public class AmountResponse extends DataList<AmountResponse.RecordsBean> {
    public static class RecordsBean {
        private double amount;
        private String remark;
        /**
         * Kept as the text the server sent, not parsed into a date.
         */
        private String createTime;

        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
