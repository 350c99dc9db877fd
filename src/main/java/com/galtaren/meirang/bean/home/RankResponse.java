/*
 * Wraps one page of RankBean entries together with a rank string; the rank is plain text and is
 * not tied to the page here.
 */
package com.galtaren.meirang.bean.home;

public class RankResponse {
    private PageBean page;
    private String rank;

    public PageBean getPage() { return page; }
    public void setPage(PageBean page) { this.page = page; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
}
