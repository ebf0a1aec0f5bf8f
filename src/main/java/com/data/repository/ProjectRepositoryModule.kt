/*
 * Hilt module binding ProjectRepositoryImpl to ProjectRepository; @Singleton scopes it to the
 * application component, so injectors share one instance even though the class itself is unscoped.
 */
package com.data.repository

import com.domain.repository.ProjectRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 프로젝트 레포지토리 모듈
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class ProjectRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsToProjectRepository(projectRepository: ProjectRepositoryImpl): ProjectRepository
}
