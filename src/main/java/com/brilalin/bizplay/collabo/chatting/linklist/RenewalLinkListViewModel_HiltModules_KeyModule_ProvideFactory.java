/*
 * Supplies the key-set entry from KeyModule.provide as a Boolean, which is always true. One shared
 * instance, created when InstanceHolder is first loaded, serves every create call.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenewalLinkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields the cached Boolean.TRUE, so each call returns the same object.
    return provide();
  }

  public static RenewalLinkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RenewalLinkListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RenewalLinkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalLinkListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RenewalLinkListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
