/*
 * Wraps the static PushNotificationSettingViewModel.ignoreListResult call as a no-argument Kotlin
 * function that returns Unit.
 */
package com.brilalin.bizplay.collabo.content.viewmodel;

import kotlin.jvm.functions.Function0;

public final class IgnoreListResultFunction implements Function0 {
  public IgnoreListResultFunction() {}

  @Override
  public final Object invoke() {
    PushNotificationSettingViewModel.ignoreListResult();
    return kotlin.Unit.INSTANCE;
  }

  public IgnoreListResultFunction(int i) {}
}
