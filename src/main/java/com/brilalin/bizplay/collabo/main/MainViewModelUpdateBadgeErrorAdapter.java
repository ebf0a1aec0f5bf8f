/*
 * Exposes MainViewModel.updateBadgeError as a Kotlin Function1: the argument is cast to Throwable
 * and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelUpdateBadgeErrorAdapter implements Function1 {
  public MainViewModelUpdateBadgeErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.updateBadgeError((Throwable) throwable);
  }

  public MainViewModelUpdateBadgeErrorAdapter(int i) {}
}
