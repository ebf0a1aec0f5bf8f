/*
 * MaterialDialog single-button callback that forwards the dialog and the pressed action to the
 * static ReportContentBottomSheetDialogFragment.onDialogButtonClick; it keeps no state.
 */
package com.brilalin.bizplay.collabo.content;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ReportContentBottomSheetClickListener implements MaterialDialog.SingleButtonCallback {
    public ReportContentBottomSheetClickListener() {
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        ReportContentBottomSheetDialogFragment.onDialogButtonClick(materialDialog, dialogAction);
    }

    /**
     * Takes an int and ignores it, building the same stateless listener as the no-argument
     * constructor.
     */
    public ReportContentBottomSheetClickListener(int i) {
    }
}
