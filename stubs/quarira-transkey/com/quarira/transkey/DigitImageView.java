// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

/** One view of the input line: a cell showing one entered digit. */
public class DigitImageView extends ImageView {
    public final Object owner;

    public DigitImageView(TransKeyCtrl owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
