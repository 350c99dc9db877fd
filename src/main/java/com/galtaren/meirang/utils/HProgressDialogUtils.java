/*
 * Keeps one static horizontal progress dialog for downloads: show creates it with a 0 to 100
 * range, setProgress moves it, and cancel dismisses it and forgets it.
 */
package com.galtaren.meirang.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog (0-100) for downloads.
 */
public class HProgressDialogUtils {

    private static ProgressDialog dialog;

    public static void showHorizontalProgressDialog(Context context, String title, boolean cancelable) {
        // An earlier dialog is dismissed first, so only one stays open; setProgress after cancel
        // is ignored because the field is null.
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMax(100);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void setProgress(int progress) {
        if (dialog != null) dialog.setProgress(progress);
    }

    public static void cancel() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
