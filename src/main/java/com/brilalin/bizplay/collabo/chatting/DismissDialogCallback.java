/*
 * A stateless MaterialDialog button callback that forwards the dialog and the pressed DialogAction
 * to RenewalChattingSearchFragment.onDialogConfirm; both constructors build the same object.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
    public DismissDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        RenewalChattingSearchFragment.onDialogConfirm(dialog, which);
    }

    public DismissDialogCallback(int i) {}
}
