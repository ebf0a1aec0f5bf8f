/*
 * Builds SignViewModel instances for dependency injection. It holds one Provider per constructor
 * dependency, and get() pulls a value from each provider and passes them to newInstance in
 * constructor order. The static create and newInstance let callers build the factory, or the view
 * model itself, from providers or from values they already have. The Context dependency carries
 * the application-context qualifier named in the class annotations.
 */
package com.brilalin.bizplay.collabo.sign;

import android.content.Context;

import com.domain.usecase.user.GetBuyR001UseCase;
import com.domain.usecase.user.GetCurrencyUseCase;
import com.brilalin.bizplay.collabo.sign.repository.SignRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignViewModel_Factory implements Factory<SignViewModel> {
  // Providers are only asked for values when get() runs, so building the factory resolves no
  // dependencies.
  public final Provider<Context> contextProvider;

  public final Provider<GetBuyR001UseCase> buyR001UseCaseProvider;

  public final Provider<GetCurrencyUseCase> currencyUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<SignRepository> repositoryProvider;

  // Parameter names differ from the field names, but each provider is stored in the field of the
  // same type, in declaration order.
  public SignViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SignRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.buyR001UseCaseProvider = getBuyR001UsecaseProvider;
    this.currencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.funcDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignViewModel get() {
    // Every call asks every provider again, so whether the view model gets a shared or a new
    // dependency depends on each provider's own scoping, not on this factory.
    return newInstance(contextProvider.get(), buyR001UseCaseProvider.get(), currencyUseCaseProvider.get(), funcDeployListUseCaseProvider.get(), repositoryProvider.get());
  }

  public static SignViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SignRepository> repositoryProvider) {
    return new SignViewModel_Factory(contextProvider, getBuyR001UsecaseProvider, getCurrencyUseCaseProvider, getFuncDeployListUseCaseProvider, repositoryProvider);
  }

  // get() delegates here, so building from providers and building from resolved values share a
  // single constructor call.
  public static SignViewModel newInstance(Context context, GetBuyR001UseCase getBuyR001Usecase,
      GetCurrencyUseCase getCurrencyUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SignRepository repository) {
    return new SignViewModel(context, getBuyR001Usecase, getCurrencyUseCase, getFuncDeployListUseCase, repository);
  }
}
