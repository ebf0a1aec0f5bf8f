/*
 * Builds AttendListViewModel instances for Dagger from five providers: an application-qualified
 * Context, the attend-list and EWS calendar repositories, the function-deploy-list use case and a
 * SavedStateHandle. get() pulls one value from each provider at call time and hands them to
 * newInstance, the only place the constructor is called. No scope is recorded in @ScopeMetadata,
 * so each get() yields a fresh view model.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository;
import com.brilalin.bizplay.collabo.content.template.schedule.repository.AttendListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AttendListViewModel_Factory implements Factory<AttendListViewModel> {
  /**
   * Providers are stored, not resolved, so each dependency is looked up when get() runs rather
   * than once at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AttendListRepository> attendListRepositoryProvider;

  public final Provider<EwsCalendarRepository> ewsCalendarRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AttendListViewModel_Factory(Provider<Context> contextProvider,
      Provider<AttendListRepository> attendListRepositoryProvider,
      Provider<EwsCalendarRepository> ewsCalendarRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.attendListRepositoryProvider = attendListRepositoryProvider;
    this.ewsCalendarRepositoryProvider = ewsCalendarRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttendListViewModel get() {
    // Resolves every provider anew in field order; if any provider throws, creation stops before
    // the view model constructor runs.
    return newInstance(contextProvider.get(), attendListRepositoryProvider.get(), ewsCalendarRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static wiring entry point that does no checks, so a null provider only fails with a
   * NullPointerException once get() calls it.
   */
  public static AttendListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AttendListRepository> attendListRepositoryProvider,
      Provider<EwsCalendarRepository> ewsCalendarRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttendListViewModel_Factory(contextProvider, attendListRepositoryProvider, ewsCalendarRepositoryProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies and need no providers.
   */
  public static AttendListViewModel newInstance(Context context,
      AttendListRepository attendListRepository, EwsCalendarRepository ewsCalendarRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, SavedStateHandle savedStateHandle) {
    return new AttendListViewModel(context, attendListRepository, ewsCalendarRepository, getFuncDeployListUseCase, savedStateHandle);
  }
}
