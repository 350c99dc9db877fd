/*
 * LiteOrm entity mapped to the search_history table, storing one search keyword per row.
 */
package com.galtaren.meirang.bean.database;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("search_history")
public class SearchHistoryModel {
    /**
     * BY_MYSELF means the ORM does not generate the key, so the caller must give a distinct id
     * through the two-argument constructor.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String keyword;

    public SearchHistoryModel() {
    }

    public SearchHistoryModel(int id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public String getKeyword() { return keyword; }
}
