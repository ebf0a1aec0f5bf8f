// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/** One view of the input line: an empty input cell. */
public class PlaceholderImageView extends ImageView {
    public final Object owner;

    public PlaceholderImageView(Object owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
