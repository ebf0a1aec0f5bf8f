/*
 * Kotlin Function1 that casts its argument to Throwable and returns ConfigViewModel.onFailure of
 * it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelErrorHandlerJ implements Function1 {
  public ConfigViewModelErrorHandlerJ() {
  }

  @Override
  public final Object invoke(Object error) {
    return ConfigViewModel.onFailure((Throwable)error);
  }

  public ConfigViewModelErrorHandlerJ(int i) {
  }
}
