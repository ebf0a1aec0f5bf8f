/*
 * Exposes MainViewModel.ignorePostError as a Kotlin Function1: the argument is cast to Throwable
 * and the method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelIgnorePostErrorAdapter implements Function1 {
  public MainViewModelIgnorePostErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.ignorePostError((Throwable) throwable);
  }

  public MainViewModelIgnorePostErrorAdapter(int i) {}
}
