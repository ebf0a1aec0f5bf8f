/*
 * Tells Hilt to supply ColaboListRepositoryImpl wherever CollaboListRepository is injected,
 * sharing one instance across the singleton component.
 */
package com.brilalin.bizplay.collabo.project.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CollaboListRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindCollaboListRepository(
        repositoryImpl: ColaboListRepositoryImpl
    ) : CollaboListRepository
}
