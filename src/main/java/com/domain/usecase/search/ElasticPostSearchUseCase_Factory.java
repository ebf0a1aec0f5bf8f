/*
 * Dagger-generated factory that produces ElasticPostSearchUseCase objects from a Context provider,
 * a SearchListRepository provider and a CoroutineDispatcher provider. The flow is create() storing
 * the providers, then get() resolving them and passing the results to newInstance. The factory
 * keeps no built instance, so each get() yields a new use case. The annotations carry scope and
 * qualifier metadata for Dagger's processing and do not alter behaviour.
 */
package com.domain.usecase.search;

import android.content.Context;

import com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
public final class ElasticPostSearchUseCase_Factory implements Factory<ElasticPostSearchUseCase> {
  // The provider is read each time get() runs, so the value it returns may differ between calls.
  public final Provider<Context> contextProvider;

  public final Provider<SearchListRepository> searchListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public ElasticPostSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.searchListRepositoryProvider = searchListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ElasticPostSearchUseCase get() {
    // The three providers are resolved in argument order, context then repository then dispatcher,
    // on every call.
    return newInstance(contextProvider.get(), searchListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static ElasticPostSearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Does no resolution, and only binds the providers for later get() calls.
    return new ElasticPostSearchUseCase_Factory(contextProvider, searchListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ElasticPostSearchUseCase newInstance(Context context,
      SearchListRepository searchListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Builds the use case from values already in hand, with no provider involved.
    return new ElasticPostSearchUseCase(context, searchListRepository, mappingUpStreamDispatcher);
  }
}
