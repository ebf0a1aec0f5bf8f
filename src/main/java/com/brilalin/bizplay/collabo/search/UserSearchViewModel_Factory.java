/*
 * Builds UserSearchViewModel instances for Dagger from three providers: an application context, a
 * user invitation repository and a function-deploy-list use case. The constructor only stores the
 * providers. Each get() call pulls one value from every provider and hands them, in that order, to
 * newInstance, which calls the view model constructor.
 */
package com.brilalin.bizplay.collabo.search;

import android.content.Context;

import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the UserInvitationRepository that the view model receives as its search repository.
   */
  public final Provider<UserInvitationRepository> userSearchRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public UserSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserInvitationRepository> userSearchRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public UserSearchViewModel get() {
    // Each call builds a new view model and caches nothing here, so providers are queried again
    // every time.
    return newInstance(contextProvider.get(), userSearchRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory itself from the same three providers.
   */
  public static UserSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserInvitationRepository> userSearchRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new UserSearchViewModel_Factory(contextProvider, userSearchRepositoryProvider, getFuncDeployListUseCaseProvider);
  }

  public static UserSearchViewModel newInstance(Context context,
      UserInvitationRepository userSearchRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new UserSearchViewModel(context, userSearchRepository, getFuncDeployListUseCase);
  }
}
