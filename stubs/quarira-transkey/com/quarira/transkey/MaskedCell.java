// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.TextView;

/** One view of the input line: a masked input cell. */
public class MaskedCell extends TextView {
    public final Object owner;

    public MaskedCell(TransKeyCtrl owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
