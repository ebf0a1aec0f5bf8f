/*
 * Passes a dialog button press, with its dialog and action, to the static
 * TaskChargerSelectActivity.onDismissClicked handler; neither constructor keeps any state.
 */
package com.brilalin.bizplay.collabo.participant;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogDismissListener implements MaterialDialog.SingleButtonCallback {
  public DialogDismissListener() {}

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction which) {
    TaskChargerSelectActivity.onDismissClicked(dialog, which);
  }

  public DialogDismissListener(int i) {}
}
