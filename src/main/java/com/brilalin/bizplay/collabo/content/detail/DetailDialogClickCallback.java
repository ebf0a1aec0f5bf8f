/*
 * MaterialDialog single-button callback that forwards the dialog and the pressed action unchanged
 * to the static DetailViewFragment.onMaterialDialogAction.
 */
package com.brilalin.bizplay.collabo.content.detail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The class has no fields, so every instance behaves the same.
 */
public final class DetailDialogClickCallback implements MaterialDialog.SingleButtonCallback {
    public DetailDialogClickCallback() {
    }

    // The argument is ignored.
    public DetailDialogClickCallback(int i) {
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        DetailViewFragment.onMaterialDialogAction(materialDialog, dialogAction);
    }
}
