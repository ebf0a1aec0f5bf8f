/*
 * Dagger factory that builds a CalendarPlusRepositoryImpl from its single dependency, a
 * CalendarPlusDataSource. create wraps that provider. get fetches one data source from it and
 * passes it to newInstance, which calls the constructor.
 */
package com.data.repository.calendar;

import com.data.remote.datasource.calendar.CalendarPlusDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because this repository takes no Context or other qualified
 * dependency. The empty scope metadata means get builds a new repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarPlusRepositoryImpl_Factory implements Factory<CalendarPlusRepositoryImpl> {
  public final Provider<CalendarPlusDataSource> calendarPlusDataSourceProvider;

  public CalendarPlusRepositoryImpl_Factory(Provider<CalendarPlusDataSource> calendarPlusDataSourceProvider) {
    this.calendarPlusDataSourceProvider = calendarPlusDataSourceProvider;
  }

  @Override
  public CalendarPlusRepositoryImpl get() {
    return newInstance(calendarPlusDataSourceProvider.get());
  }

  public static CalendarPlusRepositoryImpl_Factory create(
      Provider<CalendarPlusDataSource> calendarPlusDataSourceProvider) {
    return new CalendarPlusRepositoryImpl_Factory(calendarPlusDataSourceProvider);
  }

  public static CalendarPlusRepositoryImpl newInstance(CalendarPlusDataSource calendarPlusDataSource) {
    return new CalendarPlusRepositoryImpl(calendarPlusDataSource);
  }
}
