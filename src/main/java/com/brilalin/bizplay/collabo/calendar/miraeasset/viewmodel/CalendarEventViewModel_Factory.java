/*
 * Supplies CalendarEventViewModel to Dagger from five providers: a calendar repository, a
 * location-management use case, a function-deploy list use case, an application Context and a
 * SavedStateHandle. Construction only stores the providers, and nothing is resolved until get is
 * called. Each get pulls one value from every provider and hands them to newInstance, which calls
 * the view model constructor in the same argument order.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.location.CUDManageLocation;
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CalendarEventViewModel_Factory implements Factory<CalendarEventViewModel> {
  public final Provider<EwsCalendarRepository> repositoryProvider;

  public final Provider<CUDManageLocation> cudManageLocationProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  /**
   * Resolved on each get like the other providers, so each view model receives whatever handle the
   * provider yields at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CalendarEventViewModel_Factory(Provider<EwsCalendarRepository> repositoryProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cudManageLocationProvider = cudManageLocationProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CalendarEventViewModel get() {
    // Values are fetched left to right in newInstance's parameter order: the repository provider
    // is asked first and the SavedStateHandle provider last.
    return newInstance(repositoryProvider.get(), cudManageLocationProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static CalendarEventViewModel_Factory create(
      Provider<EwsCalendarRepository> repositoryProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static counterpart of the constructor, returning a factory that holds the same five
    // providers.
    return new CalendarEventViewModel_Factory(repositoryProvider, cudManageLocationProvider, getFuncDeployListUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  public static CalendarEventViewModel newInstance(EwsCalendarRepository repository,
      CUDManageLocation cudManageLocation, GetFuncDeployListUseCase getFuncDeployListUseCase,
      Context context, SavedStateHandle savedStateHandle) {
    // Direct construction path for dependencies that are already resolved; no provider is
    // consulted here.
    return new CalendarEventViewModel(repository, cudManageLocation, getFuncDeployListUseCase, context, savedStateHandle);
  }
}
