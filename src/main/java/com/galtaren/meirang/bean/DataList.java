/*
 * A generic page of results: the records on this page plus the total and pages counts. Subclasses
 * fix the record type.
 */
package com.galtaren.meirang.bean;

import java.util.List;

public class DataList<T> {
    /**
     * Stays null when the reply carries no records.
     */
    private List<T> records;
    private int total;
    private int pages;

    public List<T> getRecords() { return records; }
    public void setRecords(List<T> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getPages() { return pages; }
    public void setPages(int pages) { this.pages = pages; }
}
