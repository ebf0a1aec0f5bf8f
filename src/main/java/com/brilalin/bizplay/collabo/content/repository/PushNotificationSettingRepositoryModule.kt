/*
 * Makes Hilt supply PushNotificationSettingRepositoryImpl wherever
 * PushNotificationSettingRepository is injected, as one instance for the application.
 */
package com.brilalin.bizplay.collabo.content.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PushNotificationSettingRepositoryModule {
    /**
     * Binds needs an abstract method with no body.
     */
    @Singleton
    @Binds
    abstract fun bindPushNotificationSettingRepository(
        repository: PushNotificationSettingRepositoryImpl
    ): PushNotificationSettingRepository
}
