/*
 * Hilt module binding ModifyHistoryRepositoryImpl to ModifyHistoryRepository in the singleton
 * component; the implementation is also annotated @Singleton, so both scopes agree on one
 * instance.
 */
package com.data.repository

import com.domain.repository.ModifyHistoryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 수정이력 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ModifyRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsModifyHistoryRepository(modifyHistoryRepositoryImpl: ModifyHistoryRepositoryImpl): ModifyHistoryRepository
}
