/*
 * Builds DetailEventViewModel for Dagger from nine providers: an application context, a
 * SavedStateHandle and seven use cases. The use cases cover deploy lists, fetching and deleting
 * events, attendance updates, file checks, video conferences and Google calendar email. create
 * only stores the providers. get reads each provider once per call and hands the values to
 * newInstance, which forwards them to the view model constructor. To add a dependency, add a
 * provider field, a constructor parameter and a create parameter, plus an argument in get and
 * newInstance, all at the same position.
 */
package com.dorroro.calendar.event.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.file.ActFileCheckUseCase;
import com.domain.usecase.video.GetVideoConferenceUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.calendar.DeleteCalendarEventUseCase;
import core.domain.usecase.calendar.GetCalendarEventUseCase;
import core.domain.usecase.calendar.UpdateAttendanceStatusUseCase;
import core.domain.usecase.calendar.google.GetGoogleCalendarEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Context dependency carries a qualifier, the application context; the other eight
 * providers are unqualified.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DetailEventViewModel_Factory implements Factory<DetailEventViewModel> {
  /**
   * Providers are kept rather than resolved values, so each get call can fetch the instances that
   * apply at the moment a view model is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCalendarEventUseCase> calendarEventUseCaseProvider;

  public final Provider<DeleteCalendarEventUseCase> deleteCalendarEventUseCaseProvider;

  public final Provider<UpdateAttendanceStatusUseCase> updateAttendanceStatusUseCaseProvider;

  public final Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider;

  public final Provider<GetVideoConferenceUseCase> videoConferenceUseCaseProvider;

  /**
   * This is the last constructor argument; create, get and newInstance all place it after the
   * video conference use case.
   */
  public final Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider;

  /**
   * Stores the providers only. No dependency is resolved until get runs.
   */
  public DetailEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventUseCase> calendarEventUseCaseProvider,
      Provider<DeleteCalendarEventUseCase> deleteCalendarEventUseCaseProvider,
      Provider<UpdateAttendanceStatusUseCase> updateAttendanceStatusUseCaseProvider,
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<GetVideoConferenceUseCase> videoConferenceUseCaseProvider,
      Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.funcDeployListUseCaseProvider = funcDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.calendarEventUseCaseProvider = calendarEventUseCaseProvider;
    this.deleteCalendarEventUseCaseProvider = deleteCalendarEventUseCaseProvider;
    this.updateAttendanceStatusUseCaseProvider = updateAttendanceStatusUseCaseProvider;
    this.actFileCheckUseCaseProvider = actFileCheckUseCaseProvider;
    this.videoConferenceUseCaseProvider = videoConferenceUseCaseProvider;
    this.googleCalendarEmailUseCaseProvider = googleCalendarEmailUseCaseProvider;
  }

  @Override
  public DetailEventViewModel get() {
    // Resolves all nine dependencies in field order, then builds the view model. If any provider
    // throws, no view model is created. Two get calls give two separate view models.
    return newInstance(contextProvider.get(), funcDeployListUseCaseProvider.get(), savedStateHandleProvider.get(), calendarEventUseCaseProvider.get(), deleteCalendarEventUseCaseProvider.get(), updateAttendanceStatusUseCaseProvider.get(), actFileCheckUseCaseProvider.get(), videoConferenceUseCaseProvider.get(), googleCalendarEmailUseCaseProvider.get());
  }

  /**
   * Static entry that gives the same result as calling the constructor with the same nine
   * providers.
   */
  public static DetailEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventUseCase> calendarEventUseCaseProvider,
      Provider<DeleteCalendarEventUseCase> deleteCalendarEventUseCaseProvider,
      Provider<UpdateAttendanceStatusUseCase> updateAttendanceStatusUseCaseProvider,
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<GetVideoConferenceUseCase> videoConferenceUseCaseProvider,
      Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider) {
    return new DetailEventViewModel_Factory(contextProvider, funcDeployListUseCaseProvider, savedStateHandleProvider, calendarEventUseCaseProvider, deleteCalendarEventUseCaseProvider, updateAttendanceStatusUseCaseProvider, actFileCheckUseCaseProvider, videoConferenceUseCaseProvider, googleCalendarEmailUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model without providers. It
   * adds no checks of its own.
   */
  public static DetailEventViewModel newInstance(Context context,
      GetFuncDeployListUseCase funcDeployListUseCase, SavedStateHandle savedStateHandle,
      GetCalendarEventUseCase calendarEventUseCase,
      DeleteCalendarEventUseCase deleteCalendarEventUseCase,
      UpdateAttendanceStatusUseCase updateAttendanceStatusUseCase,
      ActFileCheckUseCase actFileCheckUseCase, GetVideoConferenceUseCase videoConferenceUseCase,
      GetGoogleCalendarEmailUseCase googleCalendarEmailUseCase) {
    return new DetailEventViewModel(context, funcDeployListUseCase, savedStateHandle, calendarEventUseCase, deleteCalendarEventUseCase, updateAttendanceStatusUseCase, actFileCheckUseCase, videoConferenceUseCase, googleCalendarEmailUseCase);
  }
}
