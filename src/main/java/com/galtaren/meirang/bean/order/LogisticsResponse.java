/*
 * Holds the list of Traces entries, each a time and a context string.
 */
package com.galtaren.meirang.bean.order;

import java.util.List;

public class LogisticsResponse {
    private List<Traces> data;

    public List<Traces> getData() { return data; }
    public void setData(List<Traces> data) { this.data = data; }
}
