/*
 * Dagger factory for ManagerSettingViewModel, which takes an application Context, a
 * ConfigRepository, a SavedStateHandle and five use-case objects, three of them for join lists and
 * join requests. One Provider per dependency is held from construction. get reads the providers in
 * constructor order and passes the values to newInstance, which only calls the ViewModel
 * constructor. The parameter order differs from ConfigViewModel's, with the Context first and the
 * SavedStateHandle last, so edits must keep the fields, create, get and newInstance aligned.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.invite.GetJoinListUseCase;
import com.domain.usecase.invite.SetJoinRequestModifyUseCase;
import com.domain.usecase.invite.SetTeamJoinRequestUseCase;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerSettingViewModel_Factory implements Factory<ManagerSettingViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * GetBuyR001UseCase and GetFuncDeployListUseCase are also constructor dependencies of
   * ConfigViewModel and ConfigSettingViewModel.
   */
  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<GetJoinListUseCase> getJoinListUseCaseProvider;

  public final Provider<SetJoinRequestModifyUseCase> setJoinRequestModifyUseCaseProvider;

  public final Provider<SetTeamJoinRequestUseCase> setTeamJoinRequestUseCaseProvider;

  /**
   * Hilt binds SavedStateHandle in ViewModelComponent, which is also where
   * ManagerSettingViewModel_HiltModules installs this ViewModel's binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ManagerSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetJoinListUseCase> getJoinListUseCaseProvider,
      Provider<SetJoinRequestModifyUseCase> setJoinRequestModifyUseCaseProvider,
      Provider<SetTeamJoinRequestUseCase> setTeamJoinRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are stored without null checks, so a null one only shows up as a
    // NullPointerException when get runs.
    this.contextProvider = contextProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getJoinListUseCaseProvider = getJoinListUseCaseProvider;
    this.setJoinRequestModifyUseCaseProvider = setJoinRequestModifyUseCaseProvider;
    this.setTeamJoinRequestUseCaseProvider = setTeamJoinRequestUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ManagerSettingViewModel get() {
    // Each get builds a new ManagerSettingViewModel; if any provider throws, construction stops
    // before the constructor runs.
    return newInstance(contextProvider.get(), getBuyR001UsecaseProvider.get(), getFuncDeployListUseCaseProvider.get(), configRepositoryProvider.get(), getJoinListUseCaseProvider.get(), setJoinRequestModifyUseCaseProvider.get(), setTeamJoinRequestUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ManagerSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetJoinListUseCase> getJoinListUseCaseProvider,
      Provider<SetJoinRequestModifyUseCase> setJoinRequestModifyUseCaseProvider,
      Provider<SetTeamJoinRequestUseCase> setTeamJoinRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManagerSettingViewModel_Factory(contextProvider, getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider, configRepositoryProvider, getJoinListUseCaseProvider, setJoinRequestModifyUseCaseProvider, setTeamJoinRequestUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static creation path used by get, and callable directly when all eight values are already
   * available; it adds nothing beyond the constructor call.
   */
  public static ManagerSettingViewModel newInstance(Context context,
      GetBuyR001UseCase getBuyR001Usecase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      ConfigRepository configRepository, GetJoinListUseCase getJoinListUseCase,
      SetJoinRequestModifyUseCase setJoinRequestModifyUseCase,
      SetTeamJoinRequestUseCase setTeamJoinRequestUseCase, SavedStateHandle savedStateHandle) {
    return new ManagerSettingViewModel(context, getBuyR001Usecase, getFuncDeployListUseCase, configRepository, getJoinListUseCase, setJoinRequestModifyUseCase, setTeamJoinRequestUseCase, savedStateHandle);
  }
}
