/*
 * Exposes MainViewModel.logNewNoticeErrorAlias as a Kotlin Function1: the argument is cast to
 * Throwable and the static method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelLogNewNoticeErrorAliasAdapter implements Function1 {
  public MainViewModelLogNewNoticeErrorAliasAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.logNewNoticeErrorAlias((Throwable) throwable);
  }

  public MainViewModelLogNewNoticeErrorAliasAdapter(int i) {}
}
