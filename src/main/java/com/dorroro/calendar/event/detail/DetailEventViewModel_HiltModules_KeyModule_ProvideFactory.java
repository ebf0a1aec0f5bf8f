/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> for the DetailEventViewModel key-set entry.
 * create returns one shared, stateless instance, and both get and provide yield true.
 */
package com.dorroro.calendar.event.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DetailEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DetailEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder sets up INSTANCE the first time create calls getInstance, and the JVM runs
   * that setup only once.
   */
  public static final class InstanceHolder {
    public static final DetailEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailEventViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DetailEventViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
