/*
 * Supplies KeyModule's key-set entry as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), so the value is always true, and create() returns one shared instance held
 * in InstanceHolder.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenewalProfilePhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenewalProfilePhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenewalProfilePhotoViewerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class builds INSTANCE only when create() first touches it, relying on JVM
   * class initialization for one-time creation.
   */
  public static final class InstanceHolder {
    public static final RenewalProfilePhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewalProfilePhotoViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
