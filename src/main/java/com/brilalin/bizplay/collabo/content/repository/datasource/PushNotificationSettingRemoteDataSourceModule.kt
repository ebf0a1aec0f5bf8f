/*
 * Makes Hilt provide PushNotificationSettingRemoteDataSource as the single
 * PushNotificationSettingDataSource that PushNotificationSettingRepositoryImpl receives through
 * its constructor.
 */
package com.brilalin.bizplay.collabo.content.repository.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PushNotificationSettingRemoteDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindPushNotificationSettingRemoteDataSource(
        datasource: PushNotificationSettingRemoteDataSource
    ): PushNotificationSettingDataSource
}
