/*
 * Binds NotificationListRepository to NotificationListRepositoryImpl in the singleton component,
 * so every injection point shares one instance for the application's lifetime.
 */
package com.brilalin.bizplay.collabo.notification.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class NotificationListRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindNotificationListRepository(notificationListRepositoryImpl: NotificationListRepositoryImpl) : NotificationListRepository
}
