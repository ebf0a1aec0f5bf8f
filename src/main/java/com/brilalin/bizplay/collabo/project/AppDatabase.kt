/*
 * Room database with FavorateProject, JoinProject and PostCntnEntity tables at schema version 4,
 * using ColaboTypeConverters to store ProjectData lists as JSON text.
 */
package com.brilalin.bizplay.collabo.project

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.data.local.dao.PostCntnDao
import com.data.local.entity.PostCntnEntity

@Database(
    entities = [
        FavorateProject::class,
        JoinProject::class,
        PostCntnEntity::class
    ], version = 4
)
@TypeConverters(ColaboTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun projectDao(): ProjectDao
    abstract fun postCntnDao(): PostCntnDao
}
