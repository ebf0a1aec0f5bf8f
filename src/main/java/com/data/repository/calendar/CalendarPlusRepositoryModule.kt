/*
 * Hilt module that binds CalendarPlusRepositoryImpl to CalendarPlusRepository as one app-wide
 * singleton shared by every injection of the interface.
 */
package com.data.repository.calendar

import com.domain.repository.CalendarPlusRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CalendarPlusRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindsCalendarPlusRepository(
        calendarPlusRepositoryImpl: CalendarPlusRepositoryImpl
    ): CalendarPlusRepository
}
