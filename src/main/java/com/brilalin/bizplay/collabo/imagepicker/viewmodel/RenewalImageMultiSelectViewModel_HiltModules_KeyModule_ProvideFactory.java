/*
 * Provides the Boolean that KeyModule adds to the view-model key set. The factory is stateless, so
 * create returns the one shared instance kept in InstanceHolder, while get and provide both
 * forward to KeyModule.provide, which always yields true.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewalImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenewalImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RenewalImageMultiSelectViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialized only on first access, so the shared instance is created
  // lazily, with class loading guarding it instead of explicit locks.
  public static final class InstanceHolder {
    public static final RenewalImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RenewalImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
