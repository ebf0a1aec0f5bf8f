/*
 * Dagger factory for KeyModule's boolean map entry. create always returns the one shared instance
 * held by InstanceHolder. get delegates through the static provide to KeyModule.provide, so every
 * call yields true.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ManagerSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder class on first access, so the shared factory is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
