/*
 * Binds ContentReadRepository to ContentReadRepositoryImpl as a single application-wide instance
 * for Hilt injection.
 */
package com.brilalin.bizplay.collabo.content.read.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ContentReadRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindContentReadRepository(repositoryImpl: ContentReadRepositoryImpl): ContentReadRepository
}
