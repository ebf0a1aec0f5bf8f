// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;
import android.widget.TextView;

/** One view of the input line: an entered character as text. */
public class KeyTextView extends TextView {
    public final Object owner;

    public KeyTextView(TransKeyView owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
