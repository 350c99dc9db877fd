/*
 * Event carrying one VideoInfo object, fixed at construction and read back through a getter.
 */
package com.galtaren.meirang.event;

import com.galtaren.meirang.bean.VideoInfo;

public class VideoEventBus {
    private VideoInfo videoInfo;

    public VideoEventBus(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() { return videoInfo; }
}
