/*
 * Adapts a MaterialDialog single-button callback: each click hands the dialog and the pressed
 * DialogAction to DetailViewHeaderAdapter.DetailHeaderViewHolder.onDialogButtonClick, and this
 * class keeps no state of its own.
 */
package app.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter;

public final class DialogDismissCallback implements MaterialDialog.SingleButtonCallback {
    public DialogDismissCallback() {
    }

    public DialogDismissCallback(int ignored) {
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        DetailViewHeaderAdapter.DetailHeaderViewHolder.onDialogButtonClick(materialDialog, dialogAction);
    }
}
