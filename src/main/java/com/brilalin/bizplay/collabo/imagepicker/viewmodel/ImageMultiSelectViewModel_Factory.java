/*
 * Builds ImageMultiSelectViewModel instances for the dependency graph from three providers: an
 * application-qualified Context, a SavedStateHandle and a GetGalleryEditEnableUseCase. The graph
 * calls create once with the providers, then each get pulls a value from every provider and hands
 * them, in constructor order, to newInstance.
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
 * The qualifier metadata marks the Context dependency as the application-qualified one, so the
 * view model receives the application context rather than an activity.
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
public final class ImageMultiSelectViewModel_Factory implements Factory<ImageMultiSelectViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider;

  public ImageMultiSelectViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.galleryEditEnableUseCaseProvider = galleryEditEnableUseCaseProvider;
  }

  @Override
  public ImageMultiSelectViewModel get() {
    // Nothing is cached here, so each call to get builds a new view model from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), stateHandleProvider.get(), galleryEditEnableUseCaseProvider.get());
  }

  public static ImageMultiSelectViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetGalleryEditEnableUseCase> galleryEditEnableUseCaseProvider) {
    return new ImageMultiSelectViewModel_Factory(contextProvider, stateHandleProvider, galleryEditEnableUseCaseProvider);
  }

  // Builds the view model without going through providers, for callers that already hold all three
  // dependencies; the argument order must match the view model's constructor.
  public static ImageMultiSelectViewModel newInstance(Context context,
      SavedStateHandle stateHandle, GetGalleryEditEnableUseCase galleryEditEnableUseCase) {
    return new ImageMultiSelectViewModel(context, stateHandle, galleryEditEnableUseCase);
  }
}
