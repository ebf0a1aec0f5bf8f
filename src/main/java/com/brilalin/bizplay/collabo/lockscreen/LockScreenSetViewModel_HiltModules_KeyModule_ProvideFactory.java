/*
 * Supplies the key-set value for LockScreenSetViewModel by delegating to KeyModule.provide, which
 * returns true. The factory holds no state, so create hands back one shared instance.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LockScreenSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockScreenSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockScreenSetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers building INSTANCE until create first touches it, and JVM class
     * initialization makes that thread-safe without locks.
     */
    private static final LockScreenSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockScreenSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
