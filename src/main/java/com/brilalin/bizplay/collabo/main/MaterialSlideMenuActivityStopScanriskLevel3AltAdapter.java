/*
 * Wraps the static MaterialSlideMenuActivity.stopScanriskLevel3Alt as a Runnable, so it can be
 * posted or scheduled wherever a Runnable is accepted.
 */
package com.brilalin.bizplay.collabo.main;

// lambda classes
public final class MaterialSlideMenuActivityStopScanriskLevel3AltAdapter implements Runnable {
  public MaterialSlideMenuActivityStopScanriskLevel3AltAdapter() {}

  @Override
  public final void run() {
    MaterialSlideMenuActivity.stopScanriskLevel3Alt();
  }

  public MaterialSlideMenuActivityStopScanriskLevel3AltAdapter(int i) {}
}
