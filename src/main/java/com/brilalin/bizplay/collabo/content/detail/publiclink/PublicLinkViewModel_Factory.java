/*
 * Builds PublicLinkViewModel instances from five providers: saved state, application context, and
 * the get, create and delete public-link use cases. The providers are stored at construction. On
 * each get, every provider is asked for a value in parameter order, and newInstance then calls the
 * constructor with them. The static create method is the entry point for building the factory
 * itself.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.project.CreatePublicLinkUseCase;
import com.domain.usecase.project.DeletePublicLinkUseCase;
import com.domain.usecase.project.GetPublicLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the one bound under the
 * application-context qualifier, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicLinkViewModel_Factory implements Factory<PublicLinkViewModel> {
  // The factory holds providers rather than values, so dependencies are resolved each time get
  // runs, not once when the factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider;

  public final Provider<CreatePublicLinkUseCase> createPublicLinkUseCaseProvider;

  public final Provider<DeletePublicLinkUseCase> deletePublicLinkUseCaseProvider;

  public PublicLinkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider,
      Provider<CreatePublicLinkUseCase> createPublicLinkUseCaseProvider,
      Provider<DeletePublicLinkUseCase> deletePublicLinkUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.getPublicLinkUseCaseProvider = getPublicLinkUseCaseProvider;
    this.createPublicLinkUseCaseProvider = createPublicLinkUseCaseProvider;
    this.deletePublicLinkUseCaseProvider = deletePublicLinkUseCaseProvider;
  }

  @Override
  public PublicLinkViewModel get() {
    // Each call constructs a new view model. Whether a provider hands back a shared instance
    // depends on that dependency's own binding scope.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), getPublicLinkUseCaseProvider.get(), createPublicLinkUseCaseProvider.get(), deletePublicLinkUseCaseProvider.get());
  }

  public static PublicLinkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider,
      Provider<CreatePublicLinkUseCase> createPublicLinkUseCaseProvider,
      Provider<DeletePublicLinkUseCase> deletePublicLinkUseCaseProvider) {
    return new PublicLinkViewModel_Factory(savedStateHandleProvider, contextProvider, getPublicLinkUseCaseProvider, createPublicLinkUseCaseProvider, deletePublicLinkUseCaseProvider);
  }

  // Kept apart from get so that code already holding the five dependencies can build the view
  // model without going through providers.
  public static PublicLinkViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      GetPublicLinkUseCase getPublicLinkUseCase, CreatePublicLinkUseCase createPublicLinkUseCase,
      DeletePublicLinkUseCase deletePublicLinkUseCase) {
    return new PublicLinkViewModel(savedStateHandle, context, getPublicLinkUseCase, createPublicLinkUseCase, deletePublicLinkUseCase);
  }
}
