package com.data.repository.location

import com.domain.repository.LocationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocationRepositoryModule {
    /**
     * Binds LocationRepositoryImpl as the one LocationRepository; the module is public while the
     * implementation is internal.
     */
    @Singleton
    @Binds
    abstract fun bindsLocationRepository(impl: LocationRepositoryImpl): LocationRepository
}
