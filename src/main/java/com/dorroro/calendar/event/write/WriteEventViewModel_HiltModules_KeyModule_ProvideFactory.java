/*
 * Supplies the boolean that KeyModule registers under WriteEventViewModel's key by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.dorroro.calendar.event.write;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WriteEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean on each call.
    return provide();
  }

  public static WriteEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WriteEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the single shared factory is created when this class is first initialized, and
   * create returns that same instance on every call.
   */
  public static final class InstanceHolder {
    public static final WriteEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteEventViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WriteEventViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
