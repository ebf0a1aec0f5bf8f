// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Runs when the shown-character delay ends: masks the input again. */
public class HideTimerRunnable implements Runnable {
    public final TransKeyView view;

    public HideTimerRunnable(TransKeyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        TransKeyView.refreshInputView(view);
    }
}
