/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.handleError of
 * it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerA implements Function1 {
  public ConfigViewModelErrorHandlerA() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.handleError((Throwable)error);
  }

  public ConfigViewModelErrorHandlerA(int i) {
  }
}
