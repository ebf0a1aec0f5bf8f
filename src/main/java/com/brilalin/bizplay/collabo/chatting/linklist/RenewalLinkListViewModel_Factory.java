/*
 * Builds RenewalLinkListViewModel from three providers: the application context, the saved-state
 * handle and the link-list use case. get() pulls one value from each provider per call and passes
 * them to newInstance, so every call yields a new view model. Nothing is cached here.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.link.GetLinkListUserCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RenewalLinkListViewModel_Factory implements Factory<RenewalLinkListViewModel> {
  /**
   * Qualified as the application context, as the class's qualifier metadata records, rather than
   * an activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<GetLinkListUserCase> useCaseProvider;

  public RenewalLinkListViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetLinkListUserCase> getLinkListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.useCaseProvider = getLinkListUseCaseProvider;
  }

  @Override
  public RenewalLinkListViewModel get() {
    return newInstance(contextProvider.get(), stateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Only wraps the providers without reading them; values are taken later, each time get is
   * called.
   */
  public static RenewalLinkListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetLinkListUserCase> getLinkListUseCaseProvider) {
    return new RenewalLinkListViewModel_Factory(contextProvider, stateHandleProvider, getLinkListUseCaseProvider);
  }

  /**
   * Calls the constructor directly with plain values in its parameter order, with no providers
   * involved.
   */
  public static RenewalLinkListViewModel newInstance(Context context,
      SavedStateHandle stateHandle, GetLinkListUserCase getLinkListUseCase) {
    return new RenewalLinkListViewModel(context, stateHandle, getLinkListUseCase);
  }
}
