// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.cmvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs doWork on the caller's thread (blocking) or on a new thread; a message 0 sent to
 * hostSelectionInterceptor afterwards runs updateGUI on the main thread.
 */
public abstract class BaseWork implements Work {
    protected final Context context;
    public final Handler hostSelectionInterceptor;

    public BaseWork(Context context) {
        this.context = context;
        this.hostSelectionInterceptor = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    updateGUI();
                }
                doHandleMsg(msg);
            }
        };
    }

    public void StartWork(boolean bBlock) {
        if (bBlock) {
            doWork();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    doWork();
                }
            }).start();
        }
    }

    public abstract void doHandleMsg(Message msg);
}
