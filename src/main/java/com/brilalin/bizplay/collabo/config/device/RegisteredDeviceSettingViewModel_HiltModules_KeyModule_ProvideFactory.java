/*
 * Dagger factory for KeyModule's key-set entry. get() always returns true by delegating to
 * KeyModule.provide. Because it holds no state, create() returns one shared instance.
 */
package com.brilalin.bizplay.collabo.config.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredDeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisteredDeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisteredDeviceSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it, relying
   * on JVM class initialization.
   */
  public static final class InstanceHolder {
    public static final RegisteredDeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredDeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
