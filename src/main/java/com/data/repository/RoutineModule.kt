/*
 * Hilt module binding RoutineRepositoryImpl to RoutineRepository as one shared instance in the
 * application-wide singleton component.
 */
package com.data.repository

import com.domain.repository.RoutineRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 루틴 모듈
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class RoutineModule {
    @Singleton
    @Binds
    abstract fun bindsToRoutineRepository(routineRepositoryImpl: RoutineRepositoryImpl): RoutineRepository
}
