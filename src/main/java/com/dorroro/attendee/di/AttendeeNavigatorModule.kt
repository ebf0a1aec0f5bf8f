/*
 * Tells the singleton graph to supply AttendeeNavigatorImpl wherever an AttendeeNavigator is
 * injected, sharing one instance for the app's lifetime.
 */
package com.dorroro.attendee.di

import com.dorroro.attendee.navigation.AttendeeNavigatorImpl
import core.navigation.AttendeeNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AttendeeNavigatorModule {

    @Binds
    @Singleton
    abstract fun bindPlaceNavigator(
        attendeeNavigator: AttendeeNavigatorImpl
    ): AttendeeNavigator
}
