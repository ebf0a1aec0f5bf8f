/*
 * Kotlin function that casts its argument to BaseResponseK and returns the value from
 * TaskAiFilterViewModel.unwrapSrnosPromptResult; any other type throws ClassCastException.
 */
package com.ui.screen.task.ai;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class TaskAiFilterLoadFunction implements Function1 {
  public TaskAiFilterLoadFunction() {}

  @Override
  public final Object invoke(Object response) {
    return TaskAiFilterViewModel.unwrapSrnosPromptResult((BaseResponseK) response);
  }

  public TaskAiFilterLoadFunction(int i) {}
}
