/*
 * Supplies the Room database as one app-wide instance and hands out its Google calendar DAO.
 */
package core.data.di

import android.content.Context

import androidx.room.Room

import core.data.local.FlowDatabase
import core.data.local.dao.GoogleCalendarDao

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
    fun provideDatabase(
        @ApplicationContext context: Context
    ): FlowDatabase {
        // The database file name is fixed; changing it makes Room open a new, empty database.
        return Room
            .databaseBuilder(context, FlowDatabase::class.java, "flow-database")
            .build()
    }

    @Provides
    fun provideGoogleCalendarDao(
        database: FlowDatabase
    ): GoogleCalendarDao {
        return database.googleCalendarDao()
    }
}
