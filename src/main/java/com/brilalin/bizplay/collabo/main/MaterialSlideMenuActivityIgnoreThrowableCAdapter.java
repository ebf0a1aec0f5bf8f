/*
 * Exposes MaterialSlideMenuActivity.ignoreThrowableC as a Kotlin Function1: the argument is cast
 * to Throwable and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityIgnoreThrowableCAdapter implements Function1 {
  public MaterialSlideMenuActivityIgnoreThrowableCAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MaterialSlideMenuActivity.ignoreThrowableC((Throwable) throwable);
  }

  public MaterialSlideMenuActivityIgnoreThrowableCAdapter(int i) {}
}
