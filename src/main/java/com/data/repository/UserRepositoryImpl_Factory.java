/*
 * Dagger factory that builds a UserRepositoryImpl from a UserDataSource, two
 * GoogleCalendarCacheDataSource instances and the application Context. create stores the four
 * providers. get asks each provider once, in the order of the fields, and hands the results to
 * newInstance, which passes them straight to the constructor. No instance is cached, so every get
 * returns a new repository.
 */
package com.data.repository;

import android.content.Context;

import core.data.datasource.UserDataSource;
import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Context dependency carries the ApplicationContext qualifier. The other three providers
 * are unqualified.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider;

  /**
   * This provider has the same type as the one above it. Only its position in the argument lists
   * separates the local source from the cache source, so swapping them would still compile but
   * would hand the repository its two calendar sources in the wrong roles.
   */
  public final Provider<GoogleCalendarCacheDataSource> googleCalendarLocalDataSourceProvider;

  public final Provider<Context> contextProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.googleCalendarCacheDataSourceProvider = googleCalendarCacheDataSourceProvider;
    this.googleCalendarLocalDataSourceProvider = googleCalendarLocalDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The arguments go in constructor order: user source, cache source, local source, then
    // context. Each provider's get runs once per call here.
    return newInstance(userDataSourceProvider.get(), googleCalendarCacheDataSourceProvider.get(),
        googleCalendarLocalDataSourceProvider.get(), contextProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDataSource> userDataSourceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(userDataSourceProvider, googleCalendarCacheDataSourceProvider,
        googleCalendarLocalDataSourceProvider, contextProvider);
  }

  public static UserRepositoryImpl newInstance(UserDataSource userDataSource,
      GoogleCalendarCacheDataSource googleCalendarCacheDataSource,
      GoogleCalendarCacheDataSource googleCalendarLocalDataSource, Context context) {
    return new UserRepositoryImpl(userDataSource, googleCalendarCacheDataSource,
        googleCalendarLocalDataSource, context);
  }
}
