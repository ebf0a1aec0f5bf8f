/*
 * Kotlin Function1 that casts its argument to ProfilePopupData and returns mapperToUserInfo of it;
 * the int constructor ignores its value.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import core.model.home.ProfilePopupData;

import kotlin.jvm.functions.Function1;

public final class StartCallback implements Function1 {
  public StartCallback() {
  }

  @Override
  public final Object invoke(Object data) {
    return ((ProfilePopupData)data).mapperToUserInfo();
  }

  public StartCallback(int i) {
  }
}
