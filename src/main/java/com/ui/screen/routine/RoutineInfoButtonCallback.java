/*
 * A MaterialDialog button callback that passes each click, with its dialog and pressed action, to
 * RoutineInfoFragment.onDialogButtonClick. It keeps no state of its own.
 */
package com.ui.screen.routine;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class RoutineInfoButtonCallback implements MaterialDialog.SingleButtonCallback {
    public RoutineInfoButtonCallback() {}

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        RoutineInfoFragment.onDialogButtonClick(materialDialog, dialogAction);
    }

    public RoutineInfoButtonCallback(int i) {}
}
