/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.onRequestError
 * of it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerL implements Function1 {
  public ConfigViewModelErrorHandlerL() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.onRequestError((Throwable)error);
  }

  public ConfigViewModelErrorHandlerL(int i) {
  }
}
