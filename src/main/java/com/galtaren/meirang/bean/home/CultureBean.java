/*
 * Holds a single image reference string, null until setImg is called.
 */
package com.galtaren.meirang.bean.home;

public class CultureBean {
    private String img;

    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
