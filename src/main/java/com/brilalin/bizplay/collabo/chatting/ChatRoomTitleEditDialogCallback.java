/*
 * A stateless MaterialDialog button callback that passes the clicked dialog and its DialogAction
 * to ChatRoomTitleEditDialog.onCancelAction; both constructors build identical objects and ignore
 * any int.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChatRoomTitleEditDialogCallback implements MaterialDialog.SingleButtonCallback {
    public ChatRoomTitleEditDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        ChatRoomTitleEditDialog.onCancelAction(dialog, which);
    }

    public ChatRoomTitleEditDialogCallback(int i) {}
}
