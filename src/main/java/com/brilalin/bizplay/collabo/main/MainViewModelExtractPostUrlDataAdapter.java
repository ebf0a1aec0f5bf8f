/*
 * Adapts MainViewModel.extractPostUrlData to a Kotlin one-argument function by casting its input
 * to ResponseActPostByTinyUrl; any other type throws ClassCastException before the call.
 */
package com.brilalin.bizplay.collabo.main;

import core.data.model.response.ResponseActPostByTinyUrl;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelExtractPostUrlDataAdapter implements Function1 {
  public MainViewModelExtractPostUrlDataAdapter() {}

  @Override
  public final Object invoke(Object response) {
    return MainViewModel.extractPostUrlData((ResponseActPostByTinyUrl) response);
  }

  public MainViewModelExtractPostUrlDataAdapter(int i) {}
}
