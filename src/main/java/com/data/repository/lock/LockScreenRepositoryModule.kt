/*
 * Binds LockScreenRepositoryImpl to LockScreenRepository as a singleton; unlike the other modules,
 * this module and its implementation are public, not internal.
 */
package com.data.repository.lock

import com.domain.repository.LockScreenRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LockScreenRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindLockScreenRepository(lockScreenRepository: LockScreenRepositoryImpl): LockScreenRepository
}
