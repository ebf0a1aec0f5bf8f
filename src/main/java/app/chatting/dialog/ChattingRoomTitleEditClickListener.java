/*
 * Dialog button callback that forwards each click, with the dialog and the pressed DialogAction,
 * to the bottom sheet fragment's static onNegativeAction handler. It keeps no state of its own, so
 * one instance can serve several dialogs.
 */
package app.chatting.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingRoomTitleEditBottomSheetDialogFragment;

public final class ChattingRoomTitleEditClickListener implements MaterialDialog.SingleButtonCallback {
    public ChattingRoomTitleEditClickListener() {
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ChattingRoomTitleEditBottomSheetDialogFragment.onNegativeAction(materialDialog, dialogAction);
    }

    public ChattingRoomTitleEditClickListener(int i) {
    }
}
