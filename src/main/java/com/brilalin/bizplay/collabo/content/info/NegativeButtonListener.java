/*
 * MaterialDialog button callback that forwards the dialog and the pressed DialogAction to the
 * static dismissDialog helper of ProjectInfoFragment$initObserve$2$1; it holds no state of its
 * own.
 */
package com.brilalin.bizplay.collabo.content.info;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class NegativeButtonListener implements MaterialDialog.SingleButtonCallback {
    public NegativeButtonListener() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ProjectInfoFragment$initObserve$2$1.dismissDialog(materialDialog, dialogAction);
    }

    public NegativeButtonListener(int i) {}
}
