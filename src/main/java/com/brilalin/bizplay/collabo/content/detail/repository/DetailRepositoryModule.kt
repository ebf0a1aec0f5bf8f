/*
 * Installed in SingletonComponent, so the binding lives as long as the application component.
 */
package com.brilalin.bizplay.collabo.content.detail.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt binding so injecting DetailRepository yields DetailRepositoryImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DetailRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindDetailRepository(repositoryImpl: DetailRepositoryImpl): DetailRepository
}
