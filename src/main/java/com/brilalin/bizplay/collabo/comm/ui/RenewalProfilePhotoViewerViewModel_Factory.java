/*
 * Builds RenewalProfilePhotoViewerViewModel instances for Dagger from a SavedStateHandle provider.
 * get() pulls a handle from the provider and passes it to newInstance(), which just calls the
 * constructor. create() wraps a provider in a new factory, and newInstance() can be used directly
 * when a handle is already at hand.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewalProfilePhotoViewerViewModel_Factory implements Factory<RenewalProfilePhotoViewerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RenewalProfilePhotoViewerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RenewalProfilePhotoViewerViewModel get() {
    // A new view model is built on every get() call; this factory keeps no cached instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static RenewalProfilePhotoViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RenewalProfilePhotoViewerViewModel_Factory(savedStateHandleProvider);
  }

  public static RenewalProfilePhotoViewerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RenewalProfilePhotoViewerViewModel(savedStateHandle);
  }
}
