/*
 * Binds the SearchListRepository interface to SearchListRepositoryImpl in the singleton component,
 * so every injection point shares one instance.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchListRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindSearchListRepository(repositoryImpl: SearchListRepositoryImpl) : SearchListRepository
}
