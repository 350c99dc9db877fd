/*
 * An immutable title and content pair, set only through the constructor.
 */
package com.galtaren.meirang.bean;

public class CostomerService {
    private String title;
    private String content;

    public CostomerService(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() { return title; }
    public String getContent() { return content; }
}
