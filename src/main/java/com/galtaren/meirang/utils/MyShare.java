package com.galtaren.meirang.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares the link (and a remote image address) through Android's ACTION_SEND chooser.
 */
public class MyShare {

    public static void share(Context context, String image, String link) {
        String text = image == null || image.isEmpty() || image.startsWith("/") ? link : link + "\n" + ImageTools.url(image);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, "分享"));
    }
}
