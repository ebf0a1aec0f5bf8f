/*
 * Exposes MaterialSlideMenuActivity.ignoreThrowableE as a Kotlin Function1: the argument is cast
 * to Throwable and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MaterialSlideMenuActivityIgnoreThrowableEAdapter implements Function1 {
  public MaterialSlideMenuActivityIgnoreThrowableEAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MaterialSlideMenuActivity.ignoreThrowableE((Throwable) throwable);
  }

  public MaterialSlideMenuActivityIgnoreThrowableEAdapter(int i) {}
}
