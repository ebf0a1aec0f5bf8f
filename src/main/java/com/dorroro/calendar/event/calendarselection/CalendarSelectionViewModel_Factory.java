/*
 * Builds CalendarSelectionViewModel for Dagger from three providers: an application context, a
 * SavedStateHandle and the calendar list use case. create only stores the providers. Each get call
 * asks every provider for a value, in constructor order, and passes the values to newInstance,
 * which calls the view model constructor.
 */
package com.dorroro.calendar.event.calendarselection;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.calendar.GetCalendarListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier marks the Context dependency as the application context rather than an
 * activity context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CalendarSelectionViewModel_Factory implements Factory<CalendarSelectionViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<GetCalendarListUseCase> getCalendarListUseCaseProvider;

  public CalendarSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetCalendarListUseCase> getCalendarListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.getCalendarListUseCaseProvider = getCalendarListUseCaseProvider;
  }

  @Override
  public CalendarSelectionViewModel get() {
    // Providers are read on every call, so whether two view models share a dependency depends on
    // that dependency's own binding scope, not on this factory.
    return newInstance(contextProvider.get(), stateHandleProvider.get(), getCalendarListUseCaseProvider.get());
  }

  public static CalendarSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetCalendarListUseCase> getCalendarListUseCaseProvider) {
    return new CalendarSelectionViewModel_Factory(contextProvider, stateHandleProvider, getCalendarListUseCaseProvider);
  }

  public static CalendarSelectionViewModel newInstance(Context context,
      SavedStateHandle stateHandle, GetCalendarListUseCase getCalendarListUseCase) {
    return new CalendarSelectionViewModel(context, stateHandle, getCalendarListUseCase);
  }
}
