/*
 * Binds PlaceSearchNavigatorImpl as the one app-wide instance given wherever PlaceSearchNavigator
 * is injected, so callers depend only on the interface.
 */
package com.dorroro.place.di

import com.dorroro.place.navigation.PlaceSearchNavigatorImpl
import core.navigation.PlaceSearchNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlaceNavigatorModule {
    @Binds
    @Singleton
    abstract fun bindPlaceNavigator(
        placeNavigator: PlaceSearchNavigatorImpl
    ): PlaceSearchNavigator
}
