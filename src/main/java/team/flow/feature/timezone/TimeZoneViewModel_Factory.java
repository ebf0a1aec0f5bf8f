/*
 * Builds TimeZoneViewModel for dependency injection. create stores a Context provider and a
 * GetCalendarTimeZoneUseCase provider. Each get reads both providers and passes the results to
 * newInstance, which calls the constructor, so every call yields a new view model. Only the
 * context carries a qualifier, the application-context one; the use case is matched by type alone.
 */
package team.flow.feature.timezone;

import android.content.Context;

import core.domain.usecase.calendar.GetCalendarTimeZoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TimeZoneViewModel_Factory implements Factory<TimeZoneViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<GetCalendarTimeZoneUseCase> getCalendarTimeZoneUseCaseProvider;

  public TimeZoneViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCalendarTimeZoneUseCase> getCalendarTimeZoneUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCalendarTimeZoneUseCaseProvider = getCalendarTimeZoneUseCaseProvider;
  }

  @Override
  public TimeZoneViewModel get() {
    // The arguments follow the constructor order, context first and use case second, so swapping
    // the provider fields would not compile.
    return newInstance(contextProvider.get(), getCalendarTimeZoneUseCaseProvider.get());
  }

  public static TimeZoneViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCalendarTimeZoneUseCase> getCalendarTimeZoneUseCaseProvider) {
    return new TimeZoneViewModel_Factory(contextProvider, getCalendarTimeZoneUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without going through
   * providers.
   */
  public static TimeZoneViewModel newInstance(Context context,
      GetCalendarTimeZoneUseCase getCalendarTimeZoneUseCase) {
    return new TimeZoneViewModel(context, getCalendarTimeZoneUseCase);
  }
}
