/*
 * A stateless MaterialDialog button callback that forwards the dialog and the pressed DialogAction
 * to ChattingInviteFragment.onDialogCancel; both constructors yield identical instances.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChattingInviteADialogCallback implements MaterialDialog.SingleButtonCallback {
    public ChattingInviteADialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ChattingInviteFragment.onDialogCancel(dialog, which);
    }

    public ChattingInviteADialogCallback(int i) {}
}
