/*
 * Supplies the boolean key-set entry from KeyModule as a Dagger Factory; one shared instance is
 * created lazily through a holder class, and get, provide and KeyModule.provide all return true.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenewalChattingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenewalChattingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RenewalChattingViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of this holder runs on first access, so INSTANCE is built exactly once.
  public static final class InstanceHolder {
    public static final RenewalChattingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalChattingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RenewalChattingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
