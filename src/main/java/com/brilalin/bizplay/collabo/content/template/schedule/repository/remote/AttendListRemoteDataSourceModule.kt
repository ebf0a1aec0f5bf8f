/*
 * Tells Hilt to supply AttendListRemoteDataSourceImpl, built through its injected constructor,
 * wherever AttendListRemoteDataSource is requested, as one instance for the application component.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AttendListRemoteDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindAttendListRemoteDataSource(
        remoteDataSourceImpl: AttendListRemoteDataSourceImpl
    ): AttendListRemoteDataSource

}
