// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen facts for choosing a keypad layout: size, density, font scale, orientation, density
 * bucket (1 = ldpi ... 6 = xxxhdpi, higher for larger) and whether it is a phone-sized screen.
 */
public class LayoutResolver {
    private Context context;
    private DisplayMetrics metrics;
    private Configuration configuration;
    public int densityBucket;

    public void init(Context context) {
        this.context = context;
        load();
    }

    public void load() {
        metrics = context.getResources().getDisplayMetrics();
        configuration = context.getResources().getConfiguration();
        int dpi = metrics.densityDpi;
        densityBucket = dpi <= 120 ? 1 : dpi <= 160 ? 2 : dpi <= 240 ? 3 : dpi <= 320 ? 4 : dpi <= 480 ? 5 : dpi <= 640 ? 6 : 7;
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public float getDensity() {
        return metrics.density;
    }

    public float getFontScale() {
        return configuration.fontScale;
    }

    public boolean isLandscape() {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Phones and small (up to 7 inch) tablets: smallest width under 600dp. */
    public boolean isPhone() {
        return configuration.smallestScreenWidthDp < 600;
    }
}
