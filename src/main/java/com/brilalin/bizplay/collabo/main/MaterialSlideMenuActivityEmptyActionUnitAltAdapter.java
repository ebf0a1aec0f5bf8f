/*
 * Exposes the no-argument MaterialSlideMenuActivity.emptyActionUnitAlt as a Kotlin Function0 and
 * returns its result on every invoke call.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function0;

// lambda classes
public final class MaterialSlideMenuActivityEmptyActionUnitAltAdapter implements Function0 {
  public MaterialSlideMenuActivityEmptyActionUnitAltAdapter() {}

  @Override
  public final Object invoke() {
    return MaterialSlideMenuActivity.emptyActionUnitAlt();
  }

  public MaterialSlideMenuActivityEmptyActionUnitAltAdapter(int i) {}
}
