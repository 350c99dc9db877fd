package com.galtaren.meirang.utils;

import android.widget.ImageView;

/**
 * Second image helper: same display rules as ImageTools.
 */
public class ImageUtils {

    public static void displayImage(String path, ImageView imageView) {
        ImageTools.displayImage(path, imageView);
    }

    public static void displayCircleImage(String path, ImageView imageView) {
        ImageTools.displayCircleImage(path, imageView);
    }
}
