/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.logError of
 * it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerO implements Function1 {
  public ConfigViewModelErrorHandlerO() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.logError((Throwable)error);
  }

  public ConfigViewModelErrorHandlerO(int i) {
  }
}
