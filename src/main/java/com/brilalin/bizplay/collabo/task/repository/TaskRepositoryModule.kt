/*
 * Tells Hilt to supply TaskRepositoryImpl wherever TaskRepository is injected, as one instance
 * shared across the application's singleton component.
 */
package com.brilalin.bizplay.collabo.task.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TaskRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindTaskRepository(
        taskRepository: TaskRepositoryImpl
    ): TaskRepository
}
