package com.galtaren.meirang.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Lets the screen draw under a translucent status bar.
 */
public class StatusBarCompat {

    public static void compat(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
