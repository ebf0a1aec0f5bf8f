/*
 * Kotlin Function1 that casts its argument to an RxJava Flowable and returns
 * ConfigViewModel.retryOnError applied to it; the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public final class ConfigViewModelFlowableHandlerK implements Function1 {
  public ConfigViewModelFlowableHandlerK() {
  }

  @Override
  public final Object invoke(Object flowable) {
    return ConfigViewModel.retryOnError((Flowable)flowable);
  }

  public ConfigViewModelFlowableHandlerK(int i) {
  }
}
