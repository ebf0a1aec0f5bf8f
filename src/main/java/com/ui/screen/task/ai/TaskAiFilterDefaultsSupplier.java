/*
 * Kotlin no-argument callback that runs TaskAiFilterFragment.emptyAction and returns Unit; both
 * constructors build the same stateless object.
 */
package com.ui.screen.task.ai;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TaskAiFilterDefaultsSupplier implements Function0 {
  public TaskAiFilterDefaultsSupplier() {}

  @Override
  public final Object invoke() {
    TaskAiFilterFragment.emptyAction();
    return Unit.INSTANCE;
  }

  public TaskAiFilterDefaultsSupplier(int i) {}
}
