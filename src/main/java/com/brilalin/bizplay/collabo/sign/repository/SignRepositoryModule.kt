/*
 * Binds SignRepository to SignRepositoryImpl in the app-wide singleton component, so every
 * injection of the interface shares one instance.
 */
package com.brilalin.bizplay.collabo.sign.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SignRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindSignRepository(signRepositoryImpl: SignRepositoryImpl): SignRepository
}
