/*
 * Makes Hilt supply CommtRepositoryImpl wherever CommtRepository is injected, as a single instance
 * shared by the whole application.
 */
package com.brilalin.bizplay.collabo.content.template.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommtRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindCommtRepository(
        commtRepositoryImpl: CommtRepositoryImpl
    ): CommtRepository
}
