/*
 * Wraps the static PushNotificationSettingViewModel.ignoreCommentDone call as a no-argument Kotlin
 * function that returns Unit.
 */
package com.brilalin.bizplay.collabo.content.viewmodel;

import kotlin.jvm.functions.Function0;

public final class IgnoreCommentDoneFunction implements Function0 {
  public IgnoreCommentDoneFunction() {}

  @Override
  public final Object invoke() {
    PushNotificationSettingViewModel.ignoreCommentDone();
    return kotlin.Unit.INSTANCE;
  }

  public IgnoreCommentDoneFunction(int i) {}
}
