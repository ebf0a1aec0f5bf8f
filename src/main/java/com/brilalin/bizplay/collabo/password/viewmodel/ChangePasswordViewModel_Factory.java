/*
 * Supplies ChangePasswordViewModel instances to the dependency-injection graph from four
 * providers: a password repository, a use case for delaying the password update, an
 * application-qualified Context and a SavedStateHandle. The constructor and create() store these
 * providers unresolved. get() resolves all four in one call and forwards them to newInstance,
 * which runs the view model constructor.
 */
package com.brilalin.bizplay.collabo.password.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.version.DelayPasswordUpdateUseCase;
import com.brilalin.bizplay.collabo.password.repository.ChangePasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<ChangePasswordRepository> repositoryProvider;

  public final Provider<DelayPasswordUpdateUseCase> delayPasswordUpdateUseCaseProvider;

  public final Provider<Context> contextProvider;

  /**
   * The saved-state handle is held as a provider like the other dependencies, so it is obtained
   * only when get() builds a view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<DelayPasswordUpdateUseCase> delayPasswordUpdateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.delayPasswordUpdateUseCaseProvider = delayPasswordUpdateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Argument order must match newInstance exactly: repository, delay use case, context, then
    // saved-state handle.
    return newInstance(repositoryProvider.get(), delayPasswordUpdateUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<DelayPasswordUpdateUseCase> delayPasswordUpdateUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider, delayPasswordUpdateUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordRepository repository,
      DelayPasswordUpdateUseCase delayPasswordUpdateUseCase, Context context,
      SavedStateHandle savedStateHandle) {
    // Because newInstance is static, callers that already hold resolved dependencies can build the
    // view model without a factory.
    return new ChangePasswordViewModel(repository, delayPasswordUpdateUseCase, context, savedStateHandle);
  }
}
