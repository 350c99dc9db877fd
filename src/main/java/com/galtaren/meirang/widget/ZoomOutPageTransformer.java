/*
 * Scales and fades ViewPager pages by their distance from the centre.
 */
package com.galtaren.meirang.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they leave the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Scale falls linearly from 1 at the centre to MIN_SCALE one page away; position 0.5 gives
        // 1 - 0.5*0.15 = 0.925.
        float scale = Math.max(MIN_SCALE, 1 - Math.min(1, Math.abs(position)) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha tracks scale from 1 down to 0.5, and pages a full page or more away stay at 0.5.
        page.setAlpha(Math.abs(position) >= 1 ? 0.5f : 0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
    }
}
