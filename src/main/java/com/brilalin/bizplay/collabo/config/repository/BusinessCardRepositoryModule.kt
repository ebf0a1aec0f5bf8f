/*
 * Tells Hilt to supply BusinessCardRepositoryImpl wherever BusinessCardRepository is injected, as
 * one instance shared across the singleton component.
 */
package com.brilalin.bizplay.collabo.config.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCardRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindConfigRepository(
        businessCardRepositoryImpl: BusinessCardRepositoryImpl
    ): BusinessCardRepository
}
