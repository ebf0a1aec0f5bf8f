/*
 * Wraps the static PushNotificationSettingViewModel.ignorePostResult call as a no-argument Kotlin
 * function that returns Unit.
 */
package com.brilalin.bizplay.collabo.content.viewmodel;

import kotlin.jvm.functions.Function0;

public final class IgnorePostResultFunction implements Function0 {
  public IgnorePostResultFunction() {}

  @Override
  public final Object invoke() {
    PushNotificationSettingViewModel.ignorePostResult();
    return kotlin.Unit.INSTANCE;
  }

  public IgnorePostResultFunction(int i) {}
}
