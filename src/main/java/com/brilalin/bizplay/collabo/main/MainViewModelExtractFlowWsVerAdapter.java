/*
 * Adapts MainViewModel.extractFlowWsVer to a Kotlin one-argument function by casting the argument
 * to BaseResponseK and returning the method's result unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelExtractFlowWsVerAdapter implements Function1 {
  public MainViewModelExtractFlowWsVerAdapter() {}

  @Override
  public final Object invoke(Object response) {
    return MainViewModel.extractFlowWsVer((BaseResponseK) response);
  }

  public MainViewModelExtractFlowWsVerAdapter(int i) {}
}
