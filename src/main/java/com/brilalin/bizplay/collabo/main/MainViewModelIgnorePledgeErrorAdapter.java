/*
 * Exposes MainViewModel.ignorePledgeError as a Kotlin Function1: the argument is cast to Throwable
 * and the method's result is returned unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelIgnorePledgeErrorAdapter implements Function1 {
  public MainViewModelIgnorePledgeErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.ignorePledgeError((Throwable) throwable);
  }

  public MainViewModelIgnorePledgeErrorAdapter(int i) {}
}
