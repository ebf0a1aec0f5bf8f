/*
 * MaterialDialog button callback that forwards the dialog and the pressed DialogAction unchanged
 * to ProjectInfoFragment.dismissOnClick; having no fields, one instance can be shared across
 * dialogs.
 */
package com.brilalin.bizplay.collabo.content.info;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissMeetDialogCallback implements MaterialDialog.SingleButtonCallback {
    public DismissMeetDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ProjectInfoFragment.dismissOnClick(materialDialog, dialogAction);
    }

    public DismissMeetDialogCallback(int i) {}
}
