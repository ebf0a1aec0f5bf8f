/*
 * Builds LockScreenSetViewModel from an application Context and a SavedStateHandle. The
 * constructor and create only store the two providers. get reads one value from each and passes
 * them to newInstance, which calls the view model's constructor, so every get returns a new view
 * model.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LockScreenSetViewModel_Factory implements Factory<LockScreenSetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LockScreenSetViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LockScreenSetViewModel get() {
    // Providers are read here rather than when the factory is built, so both dependencies are
    // resolved only when a view model is requested.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static LockScreenSetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LockScreenSetViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  public static LockScreenSetViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle) {
    return new LockScreenSetViewModel(context, savedStateHandle);
  }
}
