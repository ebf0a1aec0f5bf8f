/*
 * Dagger factory for PlaceSearchViewModel. It holds three providers for the constructor's
 * dependencies. Each get call resolves all three and builds a new view model through newInstance,
 * so nothing is cached here. The qualifier metadata marks the Context dependency as the
 * application context.
 */
package team.flow.feature.place.search;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaceSearchViewModel_Factory implements Factory<PlaceSearchViewModel> {
  /**
   * Supplies the application-qualified Context and is read again on every get.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetFuncDeployListUseCase> useCaseProvider;

  /**
   * Stores the providers and resolves none of them, so construction never triggers dependency
   * creation.
   */
  public PlaceSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFuncDeployListUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlaceSearchViewModel get() {
    // The providers are read in constructor-argument order, context first, then saved state and
    // use case. Each call returns a separate instance.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same three providers in a new factory.
   */
  public static PlaceSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFuncDeployListUseCase> useCaseProvider) {
    return new PlaceSearchViewModel_Factory(contextProvider, savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly from ready values and skips the providers.
   */
  public static PlaceSearchViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetFuncDeployListUseCase useCase) {
    return new PlaceSearchViewModel(context, savedStateHandle, useCase);
  }
}
