/*
 * Forwards a dialog click to the static MaterialSlideMenuActivity.stopScanriskLevel1. It passes
 * both the dialog and the which value, which identifies the clicked button or item, without
 * changing them.
 */
package com.brilalin.bizplay.collabo.main;

import android.content.DialogInterface;

// lambda classes
public final class MaterialSlideMenuActivityStopScanriskLevel1Adapter implements DialogInterface.OnClickListener {
  public MaterialSlideMenuActivityStopScanriskLevel1Adapter() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MaterialSlideMenuActivity.stopScanriskLevel1(dialog, which);
  }

  public MaterialSlideMenuActivityStopScanriskLevel1Adapter(int i) {}
}
