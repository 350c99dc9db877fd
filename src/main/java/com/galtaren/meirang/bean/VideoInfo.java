/*
 * Wraps one path, fixed at construction.
 */
package com.galtaren.meirang.bean;

public class VideoInfo {
    private String path;

    public VideoInfo(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
}
