/*
 * Factory for the KeyModule key-set entry. It holds no state, so one shared instance serves every
 * caller, and get always yields true via KeyModule.provide.
 */
package com.dorroro.calendar.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FlowCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FlowCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field is built when the holder is first used, giving a lazily
   * created singleton without locking.
   */
  public static final class InstanceHolder {
    public static final FlowCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FlowCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
