/*
 * Hilt module binding NotificationListRemoteDataSourceImpl as the single app-wide
 * NotificationListRemoteDataSource, so every injection of the interface receives that one
 * instance.
 */
package com.brilalin.bizplay.collabo.notification.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationListRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindNotificationListRemoteDataSource(notificationListRemoteDataSourceImpl: NotificationListRemoteDataSourceImpl): NotificationListRemoteDataSource
}
