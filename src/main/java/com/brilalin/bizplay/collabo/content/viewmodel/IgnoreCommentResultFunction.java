/*
 * Wraps the static PushNotificationSettingViewModel.ignoreCommentResult call as a no-argument
 * Kotlin function that returns Unit.
 */
package com.brilalin.bizplay.collabo.content.viewmodel;

import kotlin.jvm.functions.Function0;

public final class IgnoreCommentResultFunction implements Function0 {
  public IgnoreCommentResultFunction() {}

  @Override
  public final Object invoke() {
    PushNotificationSettingViewModel.ignoreCommentResult();
    return kotlin.Unit.INSTANCE;
  }

  public IgnoreCommentResultFunction(int i) {}
}
