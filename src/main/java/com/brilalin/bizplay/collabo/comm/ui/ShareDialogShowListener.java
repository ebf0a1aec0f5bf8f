package com.brilalin.bizplay.collabo.comm.ui;

import android.content.DialogInterface;

/**
 * Stateless listener passing the shown dialog to ShareDialog.onDialogShow; the int
 * constructor ignores its argument.
 */
public final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    public ShareDialogShowListener() {
    }

    @Override
    public final void onShow(DialogInterface it) {
        ShareDialog.onDialogShow(it);
    }

    public ShareDialogShowListener(int i) {
    }
}
