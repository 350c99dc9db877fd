package com.galtaren.meirang.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares the link (and a remote image address) through Android's ACTION_SEND chooser.
 */
public class MyShare {

    public static void share(Context context, String image, String link) {
        String url = ImageTools.url(image);
        String text = url == null || url.startsWith("/") ? link : link + "\n" + url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, "分享"));
    }
}
