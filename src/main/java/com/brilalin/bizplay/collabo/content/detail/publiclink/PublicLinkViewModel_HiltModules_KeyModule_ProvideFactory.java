/*
 * Dagger factory for the key module's boolean map entry. It holds no state, so one shared instance
 * from InstanceHolder serves every caller, and get delegates to the module's provide.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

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
public final class PublicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PublicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PublicLinkViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  // The nested holder defers creating the singleton until create first touches it, and the JVM's
  // class initialisation makes that creation happen once across threads.
  public static final class InstanceHolder {
    public static final PublicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PublicLinkViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
