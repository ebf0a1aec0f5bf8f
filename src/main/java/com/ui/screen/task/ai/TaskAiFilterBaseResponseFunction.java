/*
 * Kotlin function that casts its argument to BaseResponseK and returns whatever
 * TaskAiFilterViewModel.unwrapSrnosPrompt extracts; other argument types throw ClassCastException.
 */
package com.ui.screen.task.ai;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class TaskAiFilterBaseResponseFunction implements Function1 {
  public TaskAiFilterBaseResponseFunction() {}

  @Override
  public final Object invoke(Object response) {
    return TaskAiFilterViewModel.unwrapSrnosPrompt((BaseResponseK) response);
  }

  public TaskAiFilterBaseResponseFunction(int i) {}
}
