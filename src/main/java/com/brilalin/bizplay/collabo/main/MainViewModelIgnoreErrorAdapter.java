/*
 * Exposes MainViewModel.ignoreError as a Kotlin Function1 whose argument is cast to Throwable, and
 * returns that method's result as is.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelIgnoreErrorAdapter implements Function1 {
  public MainViewModelIgnoreErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.ignoreError((Throwable) throwable);
  }

  public MainViewModelIgnoreErrorAdapter(int i) {}
}
