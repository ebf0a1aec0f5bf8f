/*
 * Forwards a dialog cancel event to the static MaterialSlideMenuActivity.stopScanriskOnDismiss. As
 * a cancel listener it fires when the dialog is cancelled, not on every dismissal.
 */
package com.brilalin.bizplay.collabo.main;

import android.content.DialogInterface;

// lambda classes
public final class MaterialSlideMenuActivityStopScanriskOnDismissAdapter implements DialogInterface.OnCancelListener {
  public MaterialSlideMenuActivityStopScanriskOnDismissAdapter() {}

  @Override
  public final void onCancel(DialogInterface dialog) {
    MaterialSlideMenuActivity.stopScanriskOnDismiss(dialog);
  }

  public MaterialSlideMenuActivityStopScanriskOnDismissAdapter(int i) {}
}
