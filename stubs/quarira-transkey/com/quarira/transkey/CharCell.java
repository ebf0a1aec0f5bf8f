// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.TextView;

/** One view of the input line: a cell showing one entered character. */
public class CharCell extends TextView {
    public final Object owner;

    public CharCell(TransKeyCtrl owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
