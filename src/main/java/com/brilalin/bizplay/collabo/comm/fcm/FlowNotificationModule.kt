/*
 * Provides one app-wide FlowNotificationManager through Hilt. It picks the base class when
 * Conf.IS_FLOW is true and FlowEnterNotificationManager otherwise, so injected callers get that
 * variant's group name, tag and summary id without checking the flag.
 */
package com.brilalin.bizplay.collabo.comm.fcm

import android.app.NotificationManager
import android.content.Context
import core.conf.Conf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FlowNotificationModule {

    @Singleton
    @Provides
    fun provideFlowNotificationManager(
        @ApplicationContext
        context: Context,

        notificationManager: NotificationManager
    ): FlowNotificationManager {
        return if (Conf.IS_FLOW)
            FlowNotificationManager(context, notificationManager)
        else FlowEnterNotificationManager(context, notificationManager)
    }
}
