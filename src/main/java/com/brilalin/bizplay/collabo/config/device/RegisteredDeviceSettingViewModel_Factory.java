/*
 * Dagger factory for RegisteredDeviceSettingViewModel. It holds providers for the context and the
 * two device use cases. Each get() call draws fresh values from them and builds a new view model
 * through newInstance. create is the static way to obtain the factory, and newInstance can be
 * called directly when all three dependencies are already at hand.
 */
package com.brilalin.bizplay.collabo.config.device;

import android.content.Context;

import com.domain.usecase.user.GetAccessDeviceListUseCase;
import com.domain.usecase.user.RemoveAccessDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is Hilt's application context, not an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RegisteredDeviceSettingViewModel_Factory implements Factory<RegisteredDeviceSettingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<GetAccessDeviceListUseCase> getAccessDeviceListUseCaseProvider;

  public final Provider<RemoveAccessDeviceUseCase> removeAccessDeviceUseCaseProvider;

  public RegisteredDeviceSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAccessDeviceListUseCase> getAccessDeviceListUseCaseProvider,
      Provider<RemoveAccessDeviceUseCase> removeAccessDeviceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAccessDeviceListUseCaseProvider = getAccessDeviceListUseCaseProvider;
    this.removeAccessDeviceUseCaseProvider = removeAccessDeviceUseCaseProvider;
  }

  @Override
  public RegisteredDeviceSettingViewModel get() {
    // Nothing is cached here: every call queries each provider once and constructs a new view
    // model.
    return newInstance(contextProvider.get(), getAccessDeviceListUseCaseProvider.get(), removeAccessDeviceUseCaseProvider.get());
  }

  public static RegisteredDeviceSettingViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetAccessDeviceListUseCase> getAccessDeviceListUseCaseProvider,
      Provider<RemoveAccessDeviceUseCase> removeAccessDeviceUseCaseProvider) {
    return new RegisteredDeviceSettingViewModel_Factory(contextProvider, getAccessDeviceListUseCaseProvider, removeAccessDeviceUseCaseProvider);
  }

  public static RegisteredDeviceSettingViewModel newInstance(Context context,
      GetAccessDeviceListUseCase getAccessDeviceListUseCase,
      RemoveAccessDeviceUseCase removeAccessDeviceUseCase) {
    // The argument order must match the view model's constructor: context, then the list use case,
    // then the remove use case.
    return new RegisteredDeviceSettingViewModel(context, getAccessDeviceListUseCase, removeAccessDeviceUseCase);
  }
}
