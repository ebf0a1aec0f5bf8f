/*
 * Kotlin Function1 that casts its argument to List and returns
 * MyProfileActivity.onShouldShowRequestPermissionRationale of it.
 */
package com.brilalin.bizplay.collabo.config.profile;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProfileListInvoker implements Function1 {
  public ProfileListInvoker() {
  }

  @Override
  public final Object invoke(Object list) {
    return MyProfileActivity.onShouldShowRequestPermissionRationale((List)list);
  }

  /**
   * Ignores its int.
   */
  public ProfileListInvoker(int i) {
  }
}
