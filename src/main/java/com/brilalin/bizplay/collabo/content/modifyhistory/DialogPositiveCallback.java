/*
 * Forwards a MaterialDialog single-button click, dialog and pressed action, unchanged to the
 * static ModifyHistoryDetailFragment.handleMoveHomeDialogAction.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogPositiveCallback implements MaterialDialog.SingleButtonCallback {
    public DialogPositiveCallback() {
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ModifyHistoryDetailFragment.handleMoveHomeDialogAction(materialDialog, dialogAction);
    }

    /**
     * The int argument is ignored, so this builds the same stateless callback as the no-argument
     * constructor.
     */
    public DialogPositiveCallback(int i) {
    }
}
