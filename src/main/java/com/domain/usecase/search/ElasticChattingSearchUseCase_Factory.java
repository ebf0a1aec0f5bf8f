/*
 * Dagger-generated factory for ElasticChattingSearchUseCase that holds providers for a Context, a
 * SearchListRepository and a CoroutineDispatcher. Each get() call resolves all three providers and
 * forwards the values to newInstance, which calls the constructor. Nothing is cached here, so
 * repeated get() calls give distinct use cases. The scope and qualifier annotations only record
 * information for Dagger's processing.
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
public final class ElasticChattingSearchUseCase_Factory implements Factory<ElasticChattingSearchUseCase> {
  // Resolved on every get() call, never stored as a value.
  public final Provider<Context> contextProvider;

  public final Provider<SearchListRepository> searchListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public ElasticChattingSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.searchListRepositoryProvider = searchListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ElasticChattingSearchUseCase get() {
    // The providers are called left to right, in the order context, repository, dispatcher, before
    // construction.
    return newInstance(contextProvider.get(), searchListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static ElasticChattingSearchUseCase_Factory create(
      Provider<Context> contextProvider, Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Wraps the providers without calling them, and resolution is deferred until get().
    return new ElasticChattingSearchUseCase_Factory(contextProvider, searchListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ElasticChattingSearchUseCase newInstance(Context context,
      SearchListRepository searchListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Constructs the use case directly from resolved dependencies and uses no provider.
    return new ElasticChattingSearchUseCase(context, searchListRepository, mappingUpStreamDispatcher);
  }
}
