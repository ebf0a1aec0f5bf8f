/*
 * Exposes MaterialSlideMenuActivity.ignoreThrowableA as a Kotlin Function1: the argument is cast
 * to Throwable and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityIgnoreThrowableAAdapter implements Function1 {
  public MaterialSlideMenuActivityIgnoreThrowableAAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MaterialSlideMenuActivity.ignoreThrowableA((Throwable) throwable);
  }

  public MaterialSlideMenuActivityIgnoreThrowableAAdapter(int i) {}
}
