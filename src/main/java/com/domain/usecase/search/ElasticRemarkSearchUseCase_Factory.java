/*
 * Dagger-generated factory creating ElasticRemarkSearchUseCase objects from providers of a
 * Context, a SearchListRepository and a CoroutineDispatcher. The constructor or create() captures
 * the providers, and get() resolves each one and passes the values to newInstance. No instance is
 * kept, so two get() calls construct two separate use cases. The scope and qualifier annotations
 * are metadata for Dagger's processing only.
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
public final class ElasticRemarkSearchUseCase_Factory implements Factory<ElasticRemarkSearchUseCase> {
  // Looked up again on each get() call instead of once at construction.
  public final Provider<Context> contextProvider;

  public final Provider<SearchListRepository> searchListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public ElasticRemarkSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.searchListRepositoryProvider = searchListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ElasticRemarkSearchUseCase get() {
    // Argument evaluation runs left to right, querying the context, repository and dispatcher
    // providers in that order.
    return newInstance(contextProvider.get(), searchListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static ElasticRemarkSearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchListRepository> searchListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Captures the providers as given, and none is called here.
    return new ElasticRemarkSearchUseCase_Factory(contextProvider, searchListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ElasticRemarkSearchUseCase newInstance(Context context,
      SearchListRepository searchListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Direct construction path that takes resolved dependencies, bypassing the providers.
    return new ElasticRemarkSearchUseCase(context, searchListRepository, mappingUpStreamDispatcher);
  }
}
