/*
 * Builds GoogleCalendarRepositoryImpl objects from six providers: an application Context, an IO
 * CoroutineDispatcher, a GoogleCalendarService, a GoogleCalendarCacheDataSource, a
 * GoogleCalendarLocalDataSource and a UserDataSource. The constructor and create() only store the
 * providers. get() resolves all six in that order and passes them to newInstance(), which calls
 * the repository constructor in the same order. A new repository is produced on every get(), while
 * sharing of its dependencies is left to the providers.
 */
package core.data.repository;

import android.content.Context;

import core.data.datasource.UserDataSource;
import core.data.local.datasource.GoogleCalendarLocalDataSource;
import core.data.retrofit.service.GoogleCalendarService;
import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names ApplicationContext and Dispatcher, which select the Context and
 * dispatcher bindings. The service and the three data sources carry no qualifier and are matched
 * by type alone.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleCalendarRepositoryImpl_Factory implements Factory<GoogleCalendarRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<GoogleCalendarService> googleCalendarServiceProvider;

  public final Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider;

  public final Provider<GoogleCalendarLocalDataSource> googleCalendarLocalDataSourceProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public GoogleCalendarRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GoogleCalendarService> googleCalendarServiceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider,
      Provider<GoogleCalendarLocalDataSource> googleCalendarLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.googleCalendarServiceProvider = googleCalendarServiceProvider;
    this.googleCalendarCacheDataSourceProvider = googleCalendarCacheDataSourceProvider;
    this.googleCalendarLocalDataSourceProvider = googleCalendarLocalDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public GoogleCalendarRepositoryImpl get() {
    // Arguments are evaluated left to right. If a later provider fails, the earlier ones have
    // already been called, but the repository constructor never runs, so no partly built
    // repository is returned.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), googleCalendarServiceProvider.get(), googleCalendarCacheDataSourceProvider.get(), googleCalendarLocalDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static GoogleCalendarRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GoogleCalendarService> googleCalendarServiceProvider,
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider,
      Provider<GoogleCalendarLocalDataSource> googleCalendarLocalDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new GoogleCalendarRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, googleCalendarServiceProvider, googleCalendarCacheDataSourceProvider, googleCalendarLocalDataSourceProvider, userDataSourceProvider);
  }

  // Every parameter type here is distinct, so reordering out of step with the repository
  // constructor shows up as a compile error rather than wrong wiring.
  public static GoogleCalendarRepositoryImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher, GoogleCalendarService googleCalendarService,
      GoogleCalendarCacheDataSource googleCalendarCacheDataSource,
      GoogleCalendarLocalDataSource googleCalendarLocalDataSource, UserDataSource userDataSource) {
    return new GoogleCalendarRepositoryImpl(context, ioDispatcher, googleCalendarService, googleCalendarCacheDataSource, googleCalendarLocalDataSource, userDataSource);
  }
}
