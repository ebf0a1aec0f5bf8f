/*
 * Holds no state, so every instance behaves the same. The call goes through the
 * VideoChatConfirmListener.INSTANCE singleton rather than a static method, so every click acts on
 * that one shared object.
 */
package com.brilalin.bizplay.collabo.chatting;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Button callback that passes the dialog and pressed action to
 * VideoChatConfirmListener.dismissDialog.
 */
public final class ChattingVideoChatDialogCallback implements MaterialDialog.SingleButtonCallback {
    public ChattingVideoChatDialogCallback() {}

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        VideoChatConfirmListener.INSTANCE.dismissDialog(dialog, which);
    }

    public ChattingVideoChatDialogCallback(int i) {}
}
