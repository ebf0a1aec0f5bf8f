/*
 * MaterialDialog button callback that forwards the dialog and the pressed DialogAction unchanged
 * to ProjectInfoFragment.dismissOnConfirm; having no fields, one instance can be shared across
 * dialogs.
 */
package com.brilalin.bizplay.collabo.content.info;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissTeamsDialogCallback implements MaterialDialog.SingleButtonCallback {
    public DismissTeamsDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ProjectInfoFragment.dismissOnConfirm(materialDialog, dialogAction);
    }

    public DismissTeamsDialogCallback(int i) {}
}
