/*
 * Registers a Hilt binding so that ProjectFolderRepository injections receive
 * ProjectFolderRepositoryImpl.
 */
package com.brilalin.bizplay.collabo.category.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CategoryListRepositoryModule {
    /**
     * Singleton scope shares one instance across the whole application component.
     */
    @Binds
    @Singleton
    abstract fun bindCategoryListRepository(
        repository: ProjectFolderRepositoryImpl
    ): ProjectFolderRepository
}
