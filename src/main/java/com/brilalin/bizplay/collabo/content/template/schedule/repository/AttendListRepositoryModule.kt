/*
 * Tells Hilt to supply AttendListRepositoryImpl wherever AttendListRepository is injected, sharing
 * one instance across the application component.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AttendListRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindAttendListRepository(repositoryImpl: AttendListRepositoryImpl): AttendListRepository
}
