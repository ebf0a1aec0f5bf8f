/*
 * Supplies GoogleCalendarCacheRepositoryImpl instances backed by a GoogleCalendarCacheDataSource.
 * The data source is drawn from its provider only when get() runs, then handed to newInstance(),
 * which constructs the repository. Each get() therefore gives a new repository object.
 */
package core.data.repository;

import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleCalendarCacheRepositoryImpl_Factory implements Factory<GoogleCalendarCacheRepositoryImpl> {
  // GoogleCalendarRepositoryImpl_Factory also takes a GoogleCalendarCacheDataSource provider.
  // Whether both repositories see one cache object depends on how that type is bound.
  public final Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider;

  public GoogleCalendarCacheRepositoryImpl_Factory(
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider) {
    this.googleCalendarCacheDataSourceProvider = googleCalendarCacheDataSourceProvider;
  }

  @Override
  public GoogleCalendarCacheRepositoryImpl get() {
    return newInstance(googleCalendarCacheDataSourceProvider.get());
  }

  public static GoogleCalendarCacheRepositoryImpl_Factory create(
      Provider<GoogleCalendarCacheDataSource> googleCalendarCacheDataSourceProvider) {
    return new GoogleCalendarCacheRepositoryImpl_Factory(googleCalendarCacheDataSourceProvider);
  }

  public static GoogleCalendarCacheRepositoryImpl newInstance(
      GoogleCalendarCacheDataSource googleCalendarCacheDataSource) {
    return new GoogleCalendarCacheRepositoryImpl(googleCalendarCacheDataSource);
  }
}
