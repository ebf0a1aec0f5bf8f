/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.onError of it;
 * the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerD implements Function1 {
  public ConfigViewModelErrorHandlerD() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.onError((Throwable)error);
  }

  public ConfigViewModelErrorHandlerD(int i) {
  }
}
