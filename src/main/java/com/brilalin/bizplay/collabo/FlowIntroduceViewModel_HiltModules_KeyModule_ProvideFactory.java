/*
 * Supplies the boolean that marks FlowIntroduceViewModel in Hilt's view model key set. The factory
 * has no dependencies, so one shared instance serves every caller, and each get() just forwards to
 * the module's provide method, which returns true.
 */
package com.brilalin.bizplay.collabo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FlowIntroduceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowIntroduceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FlowIntroduceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is created when the holder is first used, through the JVM's class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final FlowIntroduceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowIntroduceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FlowIntroduceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
