/*
 * A stateless MaterialDialog button callback that forwards the dialog and the pressed DialogAction
 * to DevChattingFragment.onDialogCancel; both constructors build the same object.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissPositiveCallback implements MaterialDialog.SingleButtonCallback {
    public DismissPositiveCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        DevChattingFragment.onDialogCancel(dialog, which);
    }

    public DismissPositiveCallback(int i) {}
}
