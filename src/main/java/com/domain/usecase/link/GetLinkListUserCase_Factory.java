/*
 * Builds GetLinkListUserCase objects from a LinkListRepository and a CoroutineDispatcher. get
 * pulls one value from each stored provider and passes them to newInstance, and create calls the
 * factory constructor.
 */
package com.domain.usecase.link;

import com.domain.repository.LinkListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetLinkListUserCase_Factory implements Factory<GetLinkListUserCase> {
  public final Provider<LinkListRepository> linkListRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The repositoryProvider parameter is stored as linkListRepositoryProvider, and the dispatcher
   * provider is stored unchanged.
   */
  public GetLinkListUserCase_Factory(Provider<LinkListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.linkListRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetLinkListUserCase get() {
    // No value is cached, so each call resolves both providers and builds a new use case.
    return newInstance(linkListRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetLinkListUserCase_Factory create(
      Provider<LinkListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetLinkListUserCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * This can be called directly with ready values when no providers are at hand.
   */
  public static GetLinkListUserCase newInstance(LinkListRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLinkListUserCase(repository, ioDispatcher);
  }
}
