/*
 * MaterialDialog button callback that passes the dialog whose button was pressed and the pressed
 * DialogAction straight to ProjectInfoFragment.dismissOnNegative; it keeps no state, so one
 * instance can serve several dialogs.
 */
package com.brilalin.bizplay.collabo.content.info;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissChatDialogCallback implements MaterialDialog.SingleButtonCallback {
    public DismissChatDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ProjectInfoFragment.dismissOnNegative(materialDialog, dialogAction);
    }

    public DismissChatDialogCallback(int i) {}
}
