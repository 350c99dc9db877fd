/*
 * One logistics trace entry, with a time string and a context string kept as received text;
 * LogisticsResponse holds a list of these.
 */
package com.galtaren.meirang.bean.order;

public class Traces {
    private String time;
    private String context;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
}
