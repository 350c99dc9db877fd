// Small replacement for the LiteOrm library's conflict algorithm, written for this project.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    Abort(SQLiteDatabase.CONFLICT_ABORT);

    public final int code;

    ConflictAlgorithm(int code) {
        this.code = code;
    }
}
