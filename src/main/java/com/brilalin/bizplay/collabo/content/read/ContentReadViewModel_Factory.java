/*
 * Dagger factory that builds a ContentReadViewModel from three providers: a ContentReadRepository,
 * a GetFuncDeployListUseCase and the Application. The static create method wraps the providers
 * once. After that, each get call asks every provider for a value and passes the three to
 * newInstance, which calls the constructor in that fixed order. Nothing is cached here, so each
 * get constructs a new view model; whether the arguments are shared between view models depends on
 * the providers.
 */
package com.brilalin.bizplay.collabo.content.read;

import android.app.Application;

import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentReadViewModel_Factory implements Factory<ContentReadViewModel> {
  public final Provider<ContentReadRepository> repositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Application> contextProvider;

  public ContentReadViewModel_Factory(Provider<ContentReadRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Application> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentReadViewModel get() {
    // Providers are read on every call rather than in the constructor, so their values are
    // resolved only when a view model is requested.
    return newInstance(repositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static ContentReadViewModel_Factory create(
      Provider<ContentReadRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Application> contextProvider) {
    return new ContentReadViewModel_Factory(repositoryProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Static so generated code can build the view model from already resolved arguments without
   * going through providers.
   */
  public static ContentReadViewModel newInstance(ContentReadRepository repository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Application context) {
    return new ContentReadViewModel(repository, getFuncDeployListUseCase, context);
  }
}
