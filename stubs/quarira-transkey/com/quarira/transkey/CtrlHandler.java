// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import android.os.Handler;
import android.os.Looper;

/** Main-thread handler of a TransKeyCtrl, for work that must touch its views. */
public class CtrlHandler extends Handler {
    public final TransKeyCtrl ctrl;

    public CtrlHandler(TransKeyCtrl ctrl) {
        super(Looper.getMainLooper());
        this.ctrl = ctrl;
    }
}
