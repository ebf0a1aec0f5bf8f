package com.brilalin.bizplay.collabo.lockscreen.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BindSecureLockScreenRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindSecureLockScreenRepository(
        repository: SecureLockScreenRepositoryImpl
    ): SecureLockScreenRepository
}
