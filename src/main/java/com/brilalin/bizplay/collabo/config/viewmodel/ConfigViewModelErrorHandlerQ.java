/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.onLoadError of
 * it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerQ implements Function1 {
  public ConfigViewModelErrorHandlerQ() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.onLoadError((Throwable)error);
  }

  public ConfigViewModelErrorHandlerQ(int i) {
  }
}
