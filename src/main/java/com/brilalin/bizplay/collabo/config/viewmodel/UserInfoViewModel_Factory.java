/*
 * Dagger factory that builds UserInfoViewModel from an application Context, a ClipboardManager, a
 * GetProfileUseCase and a GetFuncDeployListUseCase. The four providers are stored at construction.
 * get reads each one once, in that order, and newInstance passes the values straight to the
 * constructor, so every call returns a new ViewModel.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import android.content.ClipboardManager;
import android.content.Context;

import com.domain.usecase.profile.GetProfileUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * The field name says user profile but the type is GetProfileUseCase; newInstance passes it as
   * the third constructor argument.
   */
  public final Provider<GetProfileUseCase> getUserProfileUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public UserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<GetProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // The order must match the constructor: Context, ClipboardManager, profile use case, then
    // deploy-list use case.
    return newInstance(contextProvider.get(), clipboardManagerProvider.get(), getUserProfileUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<GetProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new UserInfoViewModel_Factory(contextProvider, clipboardManagerProvider, getUserProfileUseCaseProvider, getFuncDeployListUseCaseProvider);
  }

  public static UserInfoViewModel newInstance(Context context, ClipboardManager clipboardManager,
      GetProfileUseCase getUserProfileUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new UserInfoViewModel(context, clipboardManager, getUserProfileUseCase, getFuncDeployListUseCase);
  }
}
