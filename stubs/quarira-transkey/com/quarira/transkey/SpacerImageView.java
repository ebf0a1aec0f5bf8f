// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/** One view of the input line: a spacer cell. */
public class SpacerImageView extends ImageView {
    public final Object owner;

    public SpacerImageView(TransKeyCtrl owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
