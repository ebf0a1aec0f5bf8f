/*
 * Builds CalendarEventListViewModel instances for Dagger from three providers: a calendar
 * repository, a calendar-plus list use case, and a Context carrying the qualifier named in the
 * annotation. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes them, in constructor order, to newInstance.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import android.content.Context;

import com.domain.usecase.calendar.GetCalendarPlusListUseCase;
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CalendarEventListViewModel_Factory implements Factory<CalendarEventListViewModel> {
  /**
   * Held unresolved until get is called.
   */
  public final Provider<EwsCalendarRepository> repositoryProvider;

  public final Provider<GetCalendarPlusListUseCase> getCalendarPlusListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public CalendarEventListViewModel_Factory(Provider<EwsCalendarRepository> repositoryProvider,
      Provider<GetCalendarPlusListUseCase> getCalendarPlusListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCalendarPlusListUseCaseProvider = getCalendarPlusListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarEventListViewModel get() {
    // Providers are queried on every get, so an unscoped binding yields a new dependency for each
    // view model.
    return newInstance(repositoryProvider.get(), getCalendarPlusListUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CalendarEventListViewModel_Factory create(
      Provider<EwsCalendarRepository> repositoryProvider,
      Provider<GetCalendarPlusListUseCase> getCalendarPlusListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new CalendarEventListViewModel_Factory(repositoryProvider, getCalendarPlusListUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without consulting
   * any provider.
   */
  public static CalendarEventListViewModel newInstance(EwsCalendarRepository repository,
      GetCalendarPlusListUseCase getCalendarPlusListUseCase, Context context) {
    return new CalendarEventListViewModel(repository, getCalendarPlusListUseCase, context);
  }
}
