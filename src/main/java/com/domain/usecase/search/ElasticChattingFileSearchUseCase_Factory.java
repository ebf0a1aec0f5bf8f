/*
 * Dagger-generated factory that builds an ElasticChattingFileSearchUseCase from three providers: a
 * Context, a SearchListRepository and a CoroutineDispatcher. get() asks each provider for a value
 * and hands the three, in constructor order, to newInstance. Each get() call therefore constructs
 * a new use case, because the factory itself never caches one. The scope and qualifier annotations
 * are metadata recorded for Dagger's processing and change nothing in this class's behaviour.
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
public final class ElasticChattingFileSearchUseCase_Factory implements Factory<ElasticChattingFileSearchUseCase> {
  // Queried once per get() call, so a provider that returns fresh objects gives each use case its
  // own.
  public final Provider<Context> contextProvider;

  public final Provider<SearchListRepository> searchListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public ElasticChattingFileSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.searchListRepositoryProvider = searchListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ElasticChattingFileSearchUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried as context, repository,
    // then dispatcher.
    return newInstance(contextProvider.get(), searchListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static ElasticChattingFileSearchUseCase_Factory create(
      Provider<Context> contextProvider, Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Only stores the providers, and nothing is resolved until get() runs.
    return new ElasticChattingFileSearchUseCase_Factory(contextProvider, searchListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ElasticChattingFileSearchUseCase newInstance(Context context,
      SearchListRepository searchListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Skips the providers, so callers can pass dependencies they already hold.
    return new ElasticChattingFileSearchUseCase(context, searchListRepository, mappingUpStreamDispatcher);
  }
}
