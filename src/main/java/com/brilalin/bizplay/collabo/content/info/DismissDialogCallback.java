/*
 * MaterialDialog button callback that forwards the dialog and the pressed DialogAction unchanged
 * to ProjectInfoFragment.dismissOnCancel; it holds no state of its own.
 */
package com.brilalin.bizplay.collabo.content.info;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
    public DismissDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ProjectInfoFragment.dismissOnCancel(materialDialog, dialogAction);
    }

    public DismissDialogCallback(int i) {}
}
