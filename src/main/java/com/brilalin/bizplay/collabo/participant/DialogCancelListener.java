/*
 * Passes a dialog button press, with its dialog and action, to the static
 * TaskChargerSelectActivity.onCancelClicked handler; neither constructor keeps any state.
 */
package com.brilalin.bizplay.collabo.participant;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogCancelListener implements MaterialDialog.SingleButtonCallback {
  public DialogCancelListener() {}

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction which) {
    TaskChargerSelectActivity.onCancelClicked(dialog, which);
  }

  public DialogCancelListener(int i) {}
}
