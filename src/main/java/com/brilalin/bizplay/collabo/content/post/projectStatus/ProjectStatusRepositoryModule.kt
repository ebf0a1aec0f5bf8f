/*
 * Hilt binding that injects ProjectStatusRepositoryImpl as ProjectStatusRepository, one instance
 * per SingletonComponent, which receives the singleton remote data source in turn.
 */
package com.brilalin.bizplay.collabo.content.post.projectStatus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProjectStatusRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindProjectStatusRepository(
        repository: ProjectStatusRepositoryImpl
    ): ProjectStatusRepository
}
