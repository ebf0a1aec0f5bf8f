// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.content.Context;

/** A keypad view variant (Shuffled key arrangement); drawing is KeypadBase's. */
public class ShuffledKeypadView extends KeypadView {
    public ShuffledKeypadView(Context context, KeypadConfig keypadConfig, boolean debugFlag, StringBuffer applicationVersion) {
        super(context, keypadConfig, debugFlag, applicationVersion);
    }
}
