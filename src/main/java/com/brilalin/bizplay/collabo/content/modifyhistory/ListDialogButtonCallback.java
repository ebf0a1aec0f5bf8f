/*
 * Forwards a MaterialDialog single-button click, with the dialog and pressed action, to the static
 * ModifyHistoryListFragment.handleDialogButtonAction.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ListDialogButtonCallback implements MaterialDialog.SingleButtonCallback {
    public ListDialogButtonCallback() {
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ModifyHistoryListFragment.handleDialogButtonAction(materialDialog, dialogAction);
    }

    /**
     * Ignores its int argument and builds the same stateless callback as the no-argument
     * constructor.
     */
    public ListDialogButtonCallback(int i) {
    }
}
