/*
 * A MaterialDialog button callback that passes each click, with its dialog and pressed action, to
 * RoutinePostFragment.onDialogButtonClick. It keeps no state of its own.
 */
package com.ui.screen.routine;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PositiveClickListener implements MaterialDialog.SingleButtonCallback {
    public PositiveClickListener() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        RoutinePostFragment.onDialogButtonClick(materialDialog, dialogAction);
    }

    public PositiveClickListener(int i) {}
}
