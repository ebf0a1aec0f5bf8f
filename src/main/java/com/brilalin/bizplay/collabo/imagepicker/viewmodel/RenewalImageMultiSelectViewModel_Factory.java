/*
 * Builds RenewalImageMultiSelectViewModel instances from three providers: an application-qualified
 * Context, a SavedStateHandle and a GetGalleryEditEnableUseCase. The graph creates this factory
 * once through create, and every get then reads a value from each provider and passes the three
 * values, in constructor order, to newInstance.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.GetGalleryEditEnableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata ties the Context dependency to the application qualifier, so the view
 * model gets the application context and not an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RenewalImageMultiSelectViewModel_Factory implements Factory<RenewalImageMultiSelectViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider;

  public RenewalImageMultiSelectViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.galleryEditEnableUseCaseProvider = galleryEditEnableUseCaseProvider;
  }

  @Override
  public RenewalImageMultiSelectViewModel get() {
    // No instance is kept between calls, so each get returns a newly constructed view model built
    // from the providers' current values.
    return newInstance(contextProvider.get(), stateHandleProvider.get(), galleryEditEnableUseCaseProvider.get());
  }

  public static RenewalImageMultiSelectViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider) {
    return new RenewalImageMultiSelectViewModel_Factory(contextProvider, stateHandleProvider, galleryEditEnableUseCaseProvider);
  }

  // Constructs the view model directly, bypassing the providers, for callers that already hold the
  // dependencies; the parameter order follows the view model's constructor.
  public static RenewalImageMultiSelectViewModel newInstance(Context context,
      SavedStateHandle stateHandle, GetGalleryEditEnableUseCase galleryEditEnableUseCase) {
    return new RenewalImageMultiSelectViewModel(context, stateHandle, galleryEditEnableUseCase);
  }
}
