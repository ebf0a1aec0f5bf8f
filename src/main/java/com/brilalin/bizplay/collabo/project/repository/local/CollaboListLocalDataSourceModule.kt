package com.brilalin.bizplay.collabo.project.repository.local

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 프로젝트 화면 local data source
 * Hilt 방식의 싱글톤으로 객체 생성
 * */
@Module
@InstallIn(SingletonComponent::class)
abstract class CollaboListLocalDataSourceModule {
    /**
     * Binds the Dao-backed implementation as the single app-wide instance of the local data
     * source, so every injection point shares one object.
     */
    @Binds
    @Singleton
    abstract fun bindCollaboListLocalDataSource(
        localDataSourceImpl: CollaboListLocalDataSourceImpl
    ): CollaboListLocalDataSource

}
