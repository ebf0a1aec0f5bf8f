/*
 * Kotlin function that casts its argument to BaseResponseK and returns
 * TaskAiFilterViewModel.unwrapRecentSearchRecs applied to it; a wrong type throws
 * ClassCastException.
 */
package com.ui.screen.task.ai;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class TaskAiFilterResultFunction implements Function1 {
  public TaskAiFilterResultFunction() {}

  @Override
  public final Object invoke(Object response) {
    return TaskAiFilterViewModel.unwrapRecentSearchRecs((BaseResponseK) response);
  }

  public TaskAiFilterResultFunction(int i) {}
}
