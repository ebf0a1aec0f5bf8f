/*
 * Binds GoogleGoogleCalendarCacheDataSourceImpl to the GoogleCalendarCacheDataSource interface, so
 * code that injects the interface gets that implementation.
 */
package core.datastore.di

import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource
import core.datastore.datasource.calendar.GoogleGoogleCalendarCacheDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    /**
     * Makes Hilt reuse one instance across the whole app instead of creating one per injection.
     */
    @Singleton
    @Binds
    abstract fun bindCalendarCacheDataSource(
        googleCalendarCacheDatasource: GoogleGoogleCalendarCacheDataSourceImpl,
    ): GoogleCalendarCacheDataSource
}
