/*
 * Binds TimeZoneNavigatorImpl as the one app-wide instance given wherever TimeZoneNavigator is
 * injected, so callers depend only on the interface.
 */
package com.dorroro.timezone.di

import com.dorroro.timezone.navigation.TimeZoneNavigatorImpl
import core.navigation.TimeZoneNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TimeZoneNavigatorModule {
    @Binds
    @Singleton
    abstract fun bindTimeZoneNavigator(
        timeZoneNavigatorImpl: TimeZoneNavigatorImpl
    ): TimeZoneNavigator
}
