/*
 * Kotlin one-argument callback that casts its input to List, forwards it to
 * TaskAiFilterFragment.handleRationale, and returns Unit.
 */
package com.ui.screen.task.ai;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaskAiFilterListFunction implements Function1 {
  public TaskAiFilterListFunction() {}

  @Override
  public final Object invoke(Object permissions) {
    TaskAiFilterFragment.handleRationale((List) permissions);
    return Unit.INSTANCE;
  }

  public TaskAiFilterListFunction(int i) {}
}
