/*
 * Paged list of product reviews via DataList. Each RecordsBean has the review id, the reviewer's
 * nickname and avatar, an int star value, text content, an image string, a creation time and an
 * int zanCount.
 */
package com.galtaren.meirang.bean.store;

import com.galtaren.meirang.bean.DataList;

public class ProductEvaluteResponse extends DataList<ProductEvaluteResponse.RecordsBean> {
    public static class RecordsBean {
        private int id;
        private String nickname;
        private String headImg;
        /**
         * star is a plain int, and no range is enforced here.
         */
        private int star;
        private String content;
        private String imgs;
        private String createTime;
        /**
         * zanCount is only stored; this class has no method that changes it.
         */
        private int zanCount;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
        public int getStar() { return star; }
        public void setStar(int star) { this.star = star; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImgs() { return imgs; }
        public void setImgs(String imgs) { this.imgs = imgs; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getZanCount() { return zanCount; }
        public void setZanCount(int zanCount) { this.zanCount = zanCount; }
    }
}
