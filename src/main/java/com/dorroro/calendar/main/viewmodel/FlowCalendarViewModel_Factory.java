/*
 * Builds FlowCalendarViewModel for dependency injection from nine providers: the application
 * context and eight calendar-related use cases. The constructor and create only store the
 * providers. Each get call pulls a value from every provider and passes them to newInstance, which
 * calls the view model constructor. Whether those values are shared between view models depends on
 * each provider's own scope, not on this class. Field declaration order differs from parameter
 * order and carries no meaning. Only the argument order used in get and newInstance must match the
 * view model constructor.
 */
package com.dorroro.calendar.main.viewmodel;

import android.content.Context;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.calendar.GetCalendarGlobalSettingUseCase;
import core.domain.usecase.calendar.GetCalendarListUseCase;
import core.domain.usecase.calendar.UpdateCalendarGlobalSettingUseCase;
import core.domain.usecase.calendar.UpdateCalendarVisibilityUseCase;
import core.domain.usecase.calendar.google.GetGoogleCalendarEmailUseCase;
import core.domain.usecase.calendar.google.GetGoogleCalendarVisibilityUseCase;
import core.domain.usecase.calendar.google.UpdateGoogleCalendarVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the Context dependency carries the application-context qualifier, so an activity
 * context is not what gets supplied.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
@DaggerGenerated
public final class FlowCalendarViewModel_Factory implements Factory<FlowCalendarViewModel> {
   // Each field holds a provider rather than a value, so nothing is resolved until get runs.
   public final Provider<Context> contextProvider;
   public final Provider<GetCalendarGlobalSettingUseCase> calendarGlobalSettingUseCaseProvider;
   public final Provider<GetCalendarListUseCase> calendarListUseCaseProvider;
   public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;
   public final Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider;
   public final Provider<GetGoogleCalendarVisibilityUseCase> googleCalendarVisibilityUseCaseProvider;
   public final Provider<UpdateCalendarGlobalSettingUseCase> updateCalendarGlobalSettingUseCaseProvider;
   public final Provider<UpdateCalendarVisibilityUseCase> updateCalendarVisibilityUseCaseProvider;
   public final Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider;

   // Parameters arrive in view model constructor order: context, func deploy list, Google email,
   // global setting get and update, calendar list, visibility update, and Google visibility get
   // and update.
   public FlowCalendarViewModel_Factory(Provider<Context> contextProvider, Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider, Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider, Provider<GetCalendarGlobalSettingUseCase> calendarGlobalSettingUseCaseProvider, Provider<UpdateCalendarGlobalSettingUseCase> updateCalendarGlobalSettingUseCaseProvider, Provider<GetCalendarListUseCase> calendarListUseCaseProvider, Provider<UpdateCalendarVisibilityUseCase> updateCalendarVisibilityUseCaseProvider, Provider<GetGoogleCalendarVisibilityUseCase> googleCalendarVisibilityUseCaseProvider, Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider) {
      this.contextProvider = contextProvider;
      this.funcDeployListUseCaseProvider = funcDeployListUseCaseProvider;
      this.googleCalendarEmailUseCaseProvider = googleCalendarEmailUseCaseProvider;
      this.calendarGlobalSettingUseCaseProvider = calendarGlobalSettingUseCaseProvider;
      this.updateCalendarGlobalSettingUseCaseProvider = updateCalendarGlobalSettingUseCaseProvider;
      this.calendarListUseCaseProvider = calendarListUseCaseProvider;
      this.updateCalendarVisibilityUseCaseProvider = updateCalendarVisibilityUseCaseProvider;
      this.googleCalendarVisibilityUseCaseProvider = googleCalendarVisibilityUseCaseProvider;
      this.updateGoogleCalendarVisibilityUseCaseProvider = updateGoogleCalendarVisibilityUseCaseProvider;
   }

   @Override
   public FlowCalendarViewModel get() {
      // Queries every provider on each call, in constructor order, so two get calls build two view
      // models. A provider that throws aborts construction before any view model exists.
      return newInstance(this.contextProvider.get(), this.funcDeployListUseCaseProvider.get(), this.googleCalendarEmailUseCaseProvider.get(), this.calendarGlobalSettingUseCaseProvider.get(), this.updateCalendarGlobalSettingUseCaseProvider.get(), this.calendarListUseCaseProvider.get(), this.updateCalendarVisibilityUseCaseProvider.get(), this.googleCalendarVisibilityUseCaseProvider.get(), this.updateGoogleCalendarVisibilityUseCaseProvider.get());
   }

   // Static entry point for wiring code. It stores the nine providers and resolves none of them.
   public static FlowCalendarViewModel_Factory create(Provider<Context> contextProvider, Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider, Provider<GetGoogleCalendarEmailUseCase> googleCalendarEmailUseCaseProvider, Provider<GetCalendarGlobalSettingUseCase> calendarGlobalSettingUseCaseProvider, Provider<UpdateCalendarGlobalSettingUseCase> updateCalendarGlobalSettingUseCaseProvider, Provider<GetCalendarListUseCase> calendarListUseCaseProvider, Provider<UpdateCalendarVisibilityUseCase> updateCalendarVisibilityUseCaseProvider, Provider<GetGoogleCalendarVisibilityUseCase> googleCalendarVisibilityUseCaseProvider, Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider) {
      return new FlowCalendarViewModel_Factory(contextProvider, funcDeployListUseCaseProvider, googleCalendarEmailUseCaseProvider, calendarGlobalSettingUseCaseProvider, updateCalendarGlobalSettingUseCaseProvider, calendarListUseCaseProvider, updateCalendarVisibilityUseCaseProvider, googleCalendarVisibilityUseCaseProvider, updateGoogleCalendarVisibilityUseCaseProvider);
   }

   // Direct construction path that skips providers and passes the nine values straight to the view
   // model constructor in the same order.
   public static FlowCalendarViewModel newInstance(Context context, GetFuncDeployListUseCase getFuncDeployListUseCase, GetGoogleCalendarEmailUseCase getGoogleCalendarEmailUseCase, GetCalendarGlobalSettingUseCase getCalendarGlobalSettingUseCase, UpdateCalendarGlobalSettingUseCase updateCalendarGlobalSettingUseCase, GetCalendarListUseCase getCalendarListUseCase, UpdateCalendarVisibilityUseCase updateCalendarVisibilityUseCase, GetGoogleCalendarVisibilityUseCase getGoogleCalendarVisibilityUseCase, UpdateGoogleCalendarVisibilityUseCase updateGoogleCalendarVisibilityUseCase) {
      return new FlowCalendarViewModel(context, getFuncDeployListUseCase, getGoogleCalendarEmailUseCase, getCalendarGlobalSettingUseCase, updateCalendarGlobalSettingUseCase, getCalendarListUseCase, updateCalendarVisibilityUseCase, getGoogleCalendarVisibilityUseCase, updateGoogleCalendarVisibilityUseCase);
   }
}
