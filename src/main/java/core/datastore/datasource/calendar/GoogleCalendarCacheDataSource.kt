/*
 * Declares suspend operations that cache a Google account email and a set of visible calendar ids,
 * with full and per-item removal.
 */
package core.datastore.datasource.calendar

interface GoogleCalendarCacheDataSource {
    suspend fun clear()
    suspend fun getEmail(): String?
    suspend fun getVisibleCalendarIds(): Set<String>?
    suspend fun putEmail(email: String)
    suspend fun putVisibleCalendarIds(ids: List<String>)
    suspend fun removeEmail()
    suspend fun removeVisibleCalendarIds(ids: List<String>)

}
