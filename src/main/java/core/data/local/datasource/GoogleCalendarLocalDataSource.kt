/*
 * Passes each call to GoogleCalendarDao unchanged. It reads the stored calendars as a Flow that
 * emits again when the table changes, replaces them with a remote list in one transaction, or
 * clears the table.
 */
package core.data.local.datasource

import core.data.local.dao.GoogleCalendarDao
import core.data.local.dao.entity.GoogleCalendarEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The Google calendars kept on the device.
 */
@Singleton
class GoogleCalendarLocalDataSource @Inject constructor(
    private val googleCalendarDao: GoogleCalendarDao
) {
    fun getCalendarList(): Flow<List<GoogleCalendarEntity>> = googleCalendarDao.getCalendarList()

    suspend fun syncCalendarList(calendarList: List<GoogleCalendarEntity>) =
        googleCalendarDao.syncCalendarList(calendarList)

    suspend fun deleteAllCalendarList() = googleCalendarDao.deleteAllCalendarList()
}
