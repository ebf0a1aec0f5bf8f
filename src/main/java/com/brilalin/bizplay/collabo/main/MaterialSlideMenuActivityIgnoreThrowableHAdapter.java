/*
 * Exposes MaterialSlideMenuActivity.ignoreThrowableH as a Kotlin Function1: the argument is cast
 * to Throwable and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityIgnoreThrowableHAdapter implements Function1 {
  public MaterialSlideMenuActivityIgnoreThrowableHAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MaterialSlideMenuActivity.ignoreThrowableH((Throwable) throwable);
  }

  public MaterialSlideMenuActivityIgnoreThrowableHAdapter(int i) {}
}
