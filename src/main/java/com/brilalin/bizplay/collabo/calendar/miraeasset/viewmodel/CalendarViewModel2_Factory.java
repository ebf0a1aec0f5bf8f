/*
 * Produces CalendarViewModel2 objects for Dagger from three providers: a calendar repository, a
 * function-deploy list use case and an application Context. The providers are stored at
 * construction and resolved only inside get. get fetches one value from each and passes them to
 * newInstance in constructor order.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import android.content.Context;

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
public final class CalendarViewModel2_Factory implements Factory<CalendarViewModel2> {
  public final Provider<EwsCalendarRepository> repositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public CalendarViewModel2_Factory(Provider<EwsCalendarRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarViewModel2 get() {
    // Every get call resolves all three providers again, so whether repeated calls share
    // dependencies depends on how each binding is scoped.
    return newInstance(repositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static CalendarViewModel2_Factory create(Provider<EwsCalendarRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    // Same as calling the constructor.
    return new CalendarViewModel2_Factory(repositoryProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static CalendarViewModel2 newInstance(EwsCalendarRepository repository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    // Usable without providers when the three dependencies are already at hand.
    return new CalendarViewModel2(repository, getFuncDeployListUseCase, context);
  }
}
