/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, and get() boxes the true it
 * returns.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DevSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * No state is kept, so sharing one instance is enough.
   */
  public static DevSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return DevSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means the single instance is created when create() first touches this class,
   * and every create() returns that same object.
   */
  public static final class InstanceHolder {
    public static final DevSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DevSettingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
