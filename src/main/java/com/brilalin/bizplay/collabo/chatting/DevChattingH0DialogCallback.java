/*
 * A stateless MaterialDialog button callback that passes the dialog and the pressed DialogAction
 * to DevChattingFragment.onChatOptionConfirmed; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DevChattingH0DialogCallback implements MaterialDialog.SingleButtonCallback {
    public DevChattingH0DialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        DevChattingFragment.onChatOptionConfirmed(dialog, which);
    }

    public DevChattingH0DialogCallback(int i) {}
}
