package com.data.repository.location

import com.domain.repository.LocationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LocationRepositoryModule {
    /**
     * Binds LocationRepositoryImpl as the one LocationRepository; module and implementation are
     * both internal.
     */
    @Singleton
    @Binds
    abstract fun bindsLocationRepository(impl: LocationRepositoryImpl): LocationRepository
}
