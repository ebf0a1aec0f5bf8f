/*
 * Hilt binds MainRepository to MainRepositoryImpl once in the singleton component, so every
 * injection shares one instance.
 */
package com.brilalin.bizplay.collabo.main.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MainRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindMainRepository(mainRepositoryImpl: MainRepositoryImpl): MainRepository
}
