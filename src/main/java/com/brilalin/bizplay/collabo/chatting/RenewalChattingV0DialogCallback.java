/*
 * A stateless MaterialDialog button callback that forwards the dialog and the pressed DialogAction
 * to RenewalChattingFragment.handleDialogAction; both constructors build equivalent objects and
 * the int is ignored.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class RenewalChattingV0DialogCallback implements MaterialDialog.SingleButtonCallback {
    public RenewalChattingV0DialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        RenewalChattingFragment.handleDialogAction(dialog, which);
    }

    public RenewalChattingV0DialogCallback(int i) {}
}
