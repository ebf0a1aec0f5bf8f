/*
 * Keeps the ids of the calendars chosen as visible in a local cache. Adds, removes and clears go
 * straight to the data source, and a missing stored value reads as an empty set.
 */
package core.data.repository

import core.datastore.datasource.calendar.GoogleCalendarCacheDataSource
import core.domain.repository.GoogleCalendarCacheRepository
import javax.inject.Inject

class GoogleCalendarCacheRepositoryImpl @Inject constructor(
    private val googleCalendarCacheDataSource: GoogleCalendarCacheDataSource
) : GoogleCalendarCacheRepository {
    // Nothing stored yet reads as no visible calendar.
    override suspend fun getVisibleCalendarIds(): Set<String> =
        googleCalendarCacheDataSource.getVisibleCalendarIds() ?: emptySet()

    /**
     * Takes a List, while reads give back a Set, so an id passed more than once can come back only
     * once.
     */
    override suspend fun putVisibleCalendarIds(ids: List<String>) =
        googleCalendarCacheDataSource.putVisibleCalendarIds(ids)

    override suspend fun removeVisibleCalendarIds(ids: List<String>) =
        googleCalendarCacheDataSource.removeVisibleCalendarIds(ids)

    override suspend fun clear() = googleCalendarCacheDataSource.clear()
}
