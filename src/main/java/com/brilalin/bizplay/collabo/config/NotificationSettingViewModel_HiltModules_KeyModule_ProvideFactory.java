/*
 * Factory for KeyModule's key-set entry: get() and the static provide() both return
 * KeyModule.provide(), which is always true. create() returns one shared instance from
 * InstanceHolder, since the factory holds no state.
 */
package com.brilalin.bizplay.collabo.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationSettingViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes this holder, and so builds INSTANCE, on first use, and create() then always
  // returns that same object.
  public static final class InstanceHolder {
    public static final NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
