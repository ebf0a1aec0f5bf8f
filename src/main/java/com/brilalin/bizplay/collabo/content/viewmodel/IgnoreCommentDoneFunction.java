package com.brilalin.bizplay.collabo.content.viewmodel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that returns PushNotificationSettingViewModel.ignoreCommentDone() on each
 * invoke.
 */
public final class IgnoreCommentDoneFunction implements Function0 {
  public IgnoreCommentDoneFunction() {}

  @Override
  public final Object invoke() {
    return PushNotificationSettingViewModel.ignoreCommentDone();
  }

  public IgnoreCommentDoneFunction(int i) {}
}
