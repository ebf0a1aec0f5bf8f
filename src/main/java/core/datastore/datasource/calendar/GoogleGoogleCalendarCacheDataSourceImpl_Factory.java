/*
 * Dagger factory that creates GoogleGoogleCalendarCacheDataSourceImpl from the DataStore bound
 * under the CalendarCachePreference qualifier. Unlike the other data-source factories, its
 * ScopeMetadata names no scope.
 */
package core.datastore.datasource.calendar;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("core.datastore.di.CalendarCachePreference")
@ScopeMetadata
@DaggerGenerated
public final class GoogleGoogleCalendarCacheDataSourceImpl_Factory implements Factory<GoogleGoogleCalendarCacheDataSourceImpl> {
  public final Provider<DataStore<Preferences>> storeProvider;

  public GoogleGoogleCalendarCacheDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The store provider is resolved on every call, and a new
   * GoogleGoogleCalendarCacheDataSourceImpl is returned each time. The factory holds no reference
   * to earlier instances.
   */
  @Override
  public GoogleGoogleCalendarCacheDataSourceImpl get() {
    return newInstance(storeProvider.get());
  }

  public static GoogleGoogleCalendarCacheDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> storeProvider) {
    return new GoogleGoogleCalendarCacheDataSourceImpl_Factory(storeProvider);
  }

  /**
   * Constructs the implementation straight from a store the caller already holds, without the
   * provider.
   */
  public static GoogleGoogleCalendarCacheDataSourceImpl newInstance(DataStore<Preferences> store) {
    return new GoogleGoogleCalendarCacheDataSourceImpl(store);
  }
}
