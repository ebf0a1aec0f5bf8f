// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen size, density and orientation, read from the context's resources by resolve(). */
public class ScreenInfo {
    private Context context;
    private DisplayMetrics metrics;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public void init(Context context) {
        this.context = context;
    }

    public void resolve() {
        metrics = context.getResources().getDisplayMetrics();
        orientation = context.getResources().getConfiguration().orientation;
    }

    public int getWidth() {
        return metrics.widthPixels;
    }

    public int getHeight() {
        return metrics.heightPixels;
    }

    public float getDensity() {
        return metrics.density;
    }

    /** Width relative to a 360dp-wide phone screen. */
    public float getScaleFactor() {
        return metrics.widthPixels / (360f * metrics.density);
    }

    public boolean isLandscape() {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
