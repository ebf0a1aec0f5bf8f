/*
 * Hilt binds TaskDataSource to TaskDataSourceImpl in the singleton component, so every injection
 * site receives one shared instance.
 */
package com.brilalin.bizplay.collabo.task.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Dependency injection for the task data source
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TaskDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindTaskDataSource(
        taskDataSource: TaskDataSourceImpl
    ): TaskDataSource

}
