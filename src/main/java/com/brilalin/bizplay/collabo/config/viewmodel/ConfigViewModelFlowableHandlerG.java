/*
 * Kotlin Function1 that casts its argument to an RxJava Flowable and returns
 * ConfigViewModel.retryErrors applied to it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelFlowableHandlerG implements Function1 {
  public ConfigViewModelFlowableHandlerG() {
  }

  @Override
  public final Object invoke(Object flowable) {
    return ConfigViewModel.retryErrors((Flowable)flowable);
  }

  public ConfigViewModelFlowableHandlerG(int i) {
  }
}
