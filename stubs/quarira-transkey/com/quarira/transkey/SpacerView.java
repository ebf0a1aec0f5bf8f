// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.view.View;

/** An empty view that keeps room between the input cells (across or down; drawn as an image or blank). */
public class SpacerView extends View {
    public boolean horizontal;
    public boolean useImage;

    public SpacerView(Context context) {
        super(context);
    }
}
