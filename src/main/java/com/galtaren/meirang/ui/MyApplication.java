/*
 * Application.onCreate runs before any activity starts, so the shared database in sDb and both
 * libraries are ready before screens use them.
 */
package com.galtaren.meirang.ui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.litesuits.orm.LiteOrm;

import org.xutils.x;

/**
 * Initialises xUtils, the LiteOrm database sDb and utilcode.
 */
public class MyApplication extends Application {

    /**
     * Static, so any code can read it; null until onCreate assigns it.
     */
    public static LiteOrm sDb;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        sDb = LiteOrm.newSingleInstance(this, "meirang.db");
        Utils.init(this);
    }
}
