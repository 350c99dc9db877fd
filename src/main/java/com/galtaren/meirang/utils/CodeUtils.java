/*
 * Generates an image captcha: createBitmap picks four random characters, stores them as the
 * current code, and draws them with three noise lines on a 200 by 70 bitmap. The shared instance
 * keeps only the latest code, so user input must be checked against the code of the bitmap on
 * screen. getCode returns null before the first call.
 */
package com.galtaren.meirang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * In-app captcha: createBitmap draws 4 random characters and keeps them as getCode().
 */
public class CodeUtils {

    private static final String CHARS = "0123456789abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static CodeUtils instance;
    private final Random random = new Random();
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) instance = new CodeUtils();
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(200, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        for (int i = 0; i < 4; i++) {
            // Each channel is below 150, so the text stays darker than the light grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Characters sit 44 pixels apart starting at x 20, so the fourth starts at 152; each
            // baseline falls randomly between 45 and 59.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 45 + random.nextInt(15), paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(200), random.nextInt(70), random.nextInt(200), random.nextInt(70), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
