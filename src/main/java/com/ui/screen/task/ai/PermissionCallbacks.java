/*
 * Kotlin one-argument callback that forwards a permission list to
 * SpeechToTextHelper.onRationaleRequested and returns Unit; the int constructor ignores its value.
 */
package com.ui.screen.task.ai;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionCallbacks implements Function1 {
  public PermissionCallbacks() {}

  @Override
  public final Object invoke(Object permissions) {
    SpeechToTextHelper.onRationaleRequested((List) permissions);
    return Unit.INSTANCE;
  }

  public PermissionCallbacks(int i) {}
}
