package core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import core.data.local.dao.entity.GoogleCalendarEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GoogleCalendarDao {
    /**
     * Emits the full table again after every write to google_calendar.
     */
    @Query("SELECT * FROM google_calendar")
    fun getCalendarList(): Flow<List<GoogleCalendarEntity>>

    /**
     * REPLACE overwrites a row with the same calendarId; with duplicate ids in the list, the last
     * one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalendarList(calendarList: List<GoogleCalendarEntity>)

    /**
     * Makes the table equal to the remote list: calendars the remote list no longer has are
     * removed, the others are written over.
     */
    @Transaction
    suspend fun syncCalendarList(remoteCalendarList: List<GoogleCalendarEntity>) {
        // The delete runs before the insert in one transaction. An empty remote list makes NOT IN
        // () true for every row in SQLite, so the table ends up empty.
        deleteCalendarList(remoteCalendarList.map { it.calendarId })
        insertCalendarList(remoteCalendarList)
    }

    @Query("DELETE FROM google_calendar")
    suspend fun deleteAllCalendarList()

    /** Removes every calendar whose id is not in the given list. */
    @Query("DELETE FROM google_calendar WHERE calendarId NOT IN (:removeCalendarIdList)")
    suspend fun deleteCalendarList(removeCalendarIdList: List<String>)
}
