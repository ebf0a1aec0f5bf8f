package com.brilalin.bizplay.collabo.project.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 프로젝트 화면 remote data source
 * Hilt 방식의 싱글톤으로 객체 생성
 * */
@Module
@InstallIn(SingletonComponent::class)
abstract class CollaboListRemoteDataSourceModule {
    /**
     * Binds the implementation as the single app-wide remote data source; its constructor
     * dependencies must be resolvable in SingletonComponent.
     */
    @Binds
    @Singleton
    abstract fun bindCollaboListRemoteDataSource(
        remoteDataSourceImpl: CollaboListRemoteDataSourceImpl
    ): CollaboListRemoteDataSource

}
