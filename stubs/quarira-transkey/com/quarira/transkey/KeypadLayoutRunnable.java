// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Runs once the keypad is laid out: brings the end of the input into view. */
public class KeypadLayoutRunnable implements Runnable {
    public final TransKeyCtrl ctrl;

    public KeypadLayoutRunnable(TransKeyCtrl ctrl) {
        this.ctrl = ctrl;
    }

    @Override
    public void run() {
        TransKeyCtrl.callScrollToEnd(ctrl);
    }
}
