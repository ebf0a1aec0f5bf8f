/*
 * Registers Room objects in Hilt's singleton graph: a single AppDatabase built from the
 * application context, plus DAOs taken from it. The DAO providers have no scope, so each injection
 * asks the database again.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Context
import androidx.room.Room
import com.data.local.dao.PostCntnDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Provides
    @Singleton
    fun createRoomDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // Queries are allowed on the main thread. A version step missing from the listed
        // migrations makes Room fail when it opens an older file.
        return Room.databaseBuilder(appContext, AppDatabase::class.java, "database-name")
            .allowMainThreadQueries()
            .addMigrations(RoomMigration.MIGRATION_1_2, RoomMigration.MIGRATION_2_3, RoomMigration.MIGRATION_3_4)
            .build()
    }

    @Provides
    fun create(db: AppDatabase): ProjectDao = db.projectDao()

    @Provides
    fun createPostCntnDao(db: AppDatabase): PostCntnDao = db.postCntnDao()

}
