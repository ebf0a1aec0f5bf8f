/*
 * Exposes MaterialSlideMenuActivity.logErrorMessageAlt as a Kotlin Function1 by casting the
 * argument to Throwable; a non-Throwable argument throws ClassCastException before the call.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityLogErrorMessageAltAdapter implements Function1 {
  public MaterialSlideMenuActivityLogErrorMessageAltAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MaterialSlideMenuActivity.logErrorMessageAlt((Throwable) throwable);
  }

  public MaterialSlideMenuActivityLogErrorMessageAltAdapter(int i) {}
}
