/*
 * Kotlin function that casts its argument to BaseResponseK and returns what
 * TaskAiFilterViewModel.unwrapActTaskListData extracts; the int constructor ignores its value.
 */
package com.ui.screen.task.ai;

import core.data.model.BaseResponseK;

import kotlin.jvm.functions.Function1;

public final class TaskAiFilterQueryFunction implements Function1 {
  public TaskAiFilterQueryFunction() {}

  @Override
  public final Object invoke(Object response) {
    return TaskAiFilterViewModel.unwrapActTaskListData((BaseResponseK) response);
  }

  public TaskAiFilterQueryFunction(int i) {}
}
