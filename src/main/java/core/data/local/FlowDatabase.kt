/*
 * Room database at schema version 1 with one table of Google calendars, reached through
 * googleCalendarDao.
 */
package core.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import core.data.local.dao.GoogleCalendarDao
import core.data.local.dao.entity.GoogleCalendarEntity

@Database(
    entities = [GoogleCalendarEntity::class],
    version = 1
)
abstract class FlowDatabase : RoomDatabase() {
    abstract fun googleCalendarDao(): GoogleCalendarDao
}
