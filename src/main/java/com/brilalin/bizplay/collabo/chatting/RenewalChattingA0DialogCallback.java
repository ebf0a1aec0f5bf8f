/*
 * A stateless MaterialDialog button callback that passes the dialog and the pressed DialogAction
 * to RenewalChattingFragment.onDialogAction; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class RenewalChattingA0DialogCallback implements MaterialDialog.SingleButtonCallback {
    public RenewalChattingA0DialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        RenewalChattingFragment.onDialogAction(dialog, which);
    }

    public RenewalChattingA0DialogCallback(int i) {}
}
