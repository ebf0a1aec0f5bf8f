/*
 * Dagger factory that builds ConfigViewModel from nine dependencies: the Application, a
 * ConfigRepository and seven use-case objects. The constructor or create keeps one Provider per
 * dependency. get reads each provider once, in constructor order, and passes the values to
 * newInstance, which only invokes the ViewModel constructor. Adding or reordering a
 * ConfigViewModel constructor parameter means changing the fields, the constructor, create, get
 * and newInstance together, or the arguments will no longer line up.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import android.app.Application;

import com.domain.usecase.enter.krx.GetActKrxSecretR001UseCase;
import com.domain.usecase.groupware.GetGroupwareLinkUseCase;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.domain.usecase.user.UpdateUserProfileUseCase;
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.home.GetEdmsUrlUseCase;
import core.domain.usecase.home.mail.GetMailBoxUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  /**
   * Despite its name, this provider supplies an Application rather than a plain Context, and
   * newInstance passes it as the first constructor argument.
   */
  public final Provider<Application> contextProvider;

  public final Provider<ConfigRepository> repositoryProvider;

  public final Provider<GetGroupwareLinkUseCase> getGroupwareLinkUseCaseProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetMailBoxUrlUseCase> getMailBoxUrlUseCaseProvider;

  public final Provider<GetEdmsUrlUseCase> getEdmsUrlUseCaseProvider;

  public final Provider<GetActKrxSecretR001UseCase> getActKrxSecretR001UseCaseProvider;

  /**
   * Providers are stored as given with no null checks, so a null provider only fails later, when
   * get dereferences it.
   */
  public ConfigViewModel_Factory(Provider<Application> contextProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<GetGroupwareLinkUseCase> getGroupwareLinkUseCaseProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetMailBoxUrlUseCase> getMailBoxUrlUseCaseProvider,
      Provider<GetEdmsUrlUseCase> getEdmsUrlUseCaseProvider,
      Provider<GetActKrxSecretR001UseCase> getActKrxSecretR001UseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.getGroupwareLinkUseCaseProvider = getGroupwareLinkUseCaseProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.getMailBoxUrlUseCaseProvider = getMailBoxUrlUseCaseProvider;
    this.getEdmsUrlUseCaseProvider = getEdmsUrlUseCaseProvider;
    this.getActKrxSecretR001UseCaseProvider = getActKrxSecretR001UseCaseProvider;
  }

  @Override
  public ConfigViewModel get() {
    // get asks all nine providers in order, so a provider that throws aborts construction and
    // later providers are not consulted.
    return newInstance(contextProvider.get(), repositoryProvider.get(), getGroupwareLinkUseCaseProvider.get(), getBuyR001UsecaseProvider.get(), updateUserProfileUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), getMailBoxUrlUseCaseProvider.get(), getEdmsUrlUseCaseProvider.get(), getActKrxSecretR001UseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static ConfigViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<GetGroupwareLinkUseCase> getGroupwareLinkUseCaseProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetMailBoxUrlUseCase> getMailBoxUrlUseCaseProvider,
      Provider<GetEdmsUrlUseCase> getEdmsUrlUseCaseProvider,
      Provider<GetActKrxSecretR001UseCase> getActKrxSecretR001UseCaseProvider) {
    return new ConfigViewModel_Factory(contextProvider, repositoryProvider, getGroupwareLinkUseCaseProvider, getBuyR001UsecaseProvider, updateUserProfileUseCaseProvider, getFuncDeployListUseCaseProvider, getMailBoxUrlUseCaseProvider, getEdmsUrlUseCaseProvider, getActKrxSecretR001UseCaseProvider);
  }

  /**
   * Does no work beyond calling the ConfigViewModel constructor with the arguments in the same
   * order.
   */
  public static ConfigViewModel newInstance(Application context, ConfigRepository repository,
      GetGroupwareLinkUseCase getGroupwareLinkUseCase, GetBuyR001UseCase getBuyR001Usecase,
      UpdateUserProfileUseCase updateUserProfileUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetMailBoxUrlUseCase getMailBoxUrlUseCase, GetEdmsUrlUseCase getEdmsUrlUseCase,
      GetActKrxSecretR001UseCase getActKrxSecretR001UseCase) {
    return new ConfigViewModel(context, repository, getGroupwareLinkUseCase, getBuyR001Usecase, updateUserProfileUseCase, getFuncDeployListUseCase, getMailBoxUrlUseCase, getEdmsUrlUseCase, getActKrxSecretR001UseCase);
  }
}
