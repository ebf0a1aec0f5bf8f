// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/**
 * Started when the input line has no height yet: waits a moment, then adds the cursor view again
 * on the main thread.
 */
public class LayoutRetryThread extends Thread {
    public static final long RETRY_DELAY_MILLI = 100L;
    public final TransKeyCtrl ctrl;

    public LayoutRetryThread(TransKeyCtrl ctrl) {
        this.ctrl = ctrl;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(RETRY_DELAY_MILLI);
        } catch (InterruptedException e) {
            return;
        }
        TransKeyCtrl.getCtrlHandlerOf(ctrl).post(new Runnable() {
            @Override
            public void run() {
                TransKeyCtrl.callAddCursorView(ctrl, TransKeyCtrl.getInputLayoutOf(ctrl), TransKeyCtrl.getContextOf(ctrl));
            }
        });
    }
}
