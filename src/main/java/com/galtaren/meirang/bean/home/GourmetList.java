/*
 * Paged list of posts via DataList. Each RecordsBean holds the poster's nickname and avatar, text
 * content, images, a video with its thumbnail, and a creation time. All of these are plain
 * strings, with no parsing or checks.
 */
package com.galtaren.meirang.bean.home;

import com.galtaren.meirang.bean.DataList;

public class GourmetList extends DataList<GourmetList.RecordsBean> {
    public static class RecordsBean {
        private String nickname;
        private String headImg;
        private String content;
        /**
         * imgs is one string, not a list, so any splitting into several images is left to the
         * reader.
         */
        private String imgs;
        private String video;
        private String thumb;
        private String createTime;

        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadImg() { return headImg; }
        public void setHeadImg(String headImg) { this.headImg = headImg; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImgs() { return imgs; }
        public void setImgs(String imgs) { this.imgs = imgs; }
        public String getVideo() { return video; }
        public void setVideo(String video) { this.video = video; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
