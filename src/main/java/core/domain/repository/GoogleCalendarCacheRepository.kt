/*
 * Suspend-based store of visible calendar ids, read as a Set and changed in batches.
 */
package core.domain.repository

interface GoogleCalendarCacheRepository {
    suspend fun getVisibleCalendarIds(): Set<String>

    suspend fun putVisibleCalendarIds(ids: List<String>)

    suspend fun removeVisibleCalendarIds(ids: List<String>)

    suspend fun clear()
}
