/*
 * A stateless MaterialDialog button callback that passes the dialog and the pressed DialogAction
 * to RenewalChattingFragment.dismissDialog2; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class RenewalChattingI1DialogCallback implements MaterialDialog.SingleButtonCallback {
    public RenewalChattingI1DialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        RenewalChattingFragment.dismissDialog2(dialog, which);
    }

    public RenewalChattingI1DialogCallback(int i) {}
}
