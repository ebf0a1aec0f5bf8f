/*
 * Hilt module in the singleton component that binds EwsCalendarDataSourceImpl as
 * EwsCalendarDataSource, so one shared instance is injected wherever the interface is requested.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WriteCalendarEventDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindsWriteCalendarEventDataSource(
        dataSource: EwsCalendarDataSourceImpl
    ): EwsCalendarDataSource
}
