/*
 * Dagger factory that builds a GoogleCalendarLocalDataSource from a Provider of GoogleCalendarDao.
 * It can be used through the Factory instance or through the static newInstance.
 */
package core.data.local.datasource;

import core.data.local.dao.GoogleCalendarDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GoogleCalendarLocalDataSource_Factory implements Factory<GoogleCalendarLocalDataSource> {
  public final Provider<GoogleCalendarDao> daoProvider;

  public GoogleCalendarLocalDataSource_Factory(Provider<GoogleCalendarDao> googleCalendarDaoProvider) {
    this.daoProvider = googleCalendarDaoProvider;
  }

  @Override
  public GoogleCalendarLocalDataSource get() {
    // Pulls a DAO from the provider and builds a new data source on every call. The factory itself
    // caches nothing.
    return newInstance(daoProvider.get());
  }

  public static GoogleCalendarLocalDataSource_Factory create(
      Provider<GoogleCalendarDao> googleCalendarDaoProvider) {
    return new GoogleCalendarLocalDataSource_Factory(googleCalendarDaoProvider);
  }

  public static GoogleCalendarLocalDataSource newInstance(GoogleCalendarDao googleCalendarDao) {
    return new GoogleCalendarLocalDataSource(googleCalendarDao);
  }
}
