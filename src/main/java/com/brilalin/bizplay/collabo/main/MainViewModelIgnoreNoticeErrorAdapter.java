/*
 * Exposes MainViewModel.ignoreNoticeError as a Kotlin Function1: the argument is cast to Throwable
 * and the method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelIgnoreNoticeErrorAdapter implements Function1 {
  public MainViewModelIgnoreNoticeErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.ignoreNoticeError((Throwable) throwable);
  }

  public MainViewModelIgnoreNoticeErrorAdapter(int i) {}
}
