/*
 * Hilt module that binds EwsCalendarRepositoryImpl as the singleton-scoped EwsCalendarRepository,
 * so every injection of the interface shares one instance.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WriteCalendarEventRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindsWriteCalendarEventRepository(repository: EwsCalendarRepositoryImpl): EwsCalendarRepository
}
