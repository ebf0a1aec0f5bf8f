/*
 * Dagger factory that builds a PostOpenSettingViewModel from three providers: a content read
 * repository, a deploy-list use case, and a Context that the qualifier metadata marks as the
 * application context. The providers are stored at construction and are not read until get is
 * called. Each get asks every provider for a value and passes the three, in constructor order, to
 * newInstance, which simply calls the ViewModel's constructor.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting;

import android.content.Context;

import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PostOpenSettingViewModel_Factory implements Factory<PostOpenSettingViewModel> {
  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public PostOpenSettingViewModel_Factory(
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.contentReadRepositoryProvider = contentReadRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostOpenSettingViewModel get() {
    // Providers are resolved on every call rather than once, so whether instances are shared
    // between ViewModels depends on each provider's own scoping.
    return newInstance(contentReadRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static PostOpenSettingViewModel_Factory create(
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new PostOpenSettingViewModel_Factory(contentReadRepositoryProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static PostOpenSettingViewModel newInstance(
      ContentReadRepository contentReadRepository, GetFuncDeployListUseCase getFuncDeployListUseCase,
      Context context) {
    return new PostOpenSettingViewModel(contentReadRepository, getFuncDeployListUseCase, context);
  }
}
