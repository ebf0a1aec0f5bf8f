/*
 * Exposes the DocumentCentralViewModel key-set entry as a Dagger Factory. The factory holds no
 * state, so create() hands out the single instance kept in InstanceHolder. get() boxes the true
 * that KeyModule.provide returns.
 */
package com.ui.screen.documentcentral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocumentCentralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentCentralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DocumentCentralViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded; the JVM runs that class initialisation
     * thread-safely.
     */
    public static final DocumentCentralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentCentralViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DocumentCentralViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
