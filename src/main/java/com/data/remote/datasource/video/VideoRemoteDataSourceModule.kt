/*
 * Tells Hilt to supply VideoRemoteDataSourceImpl wherever VideoRemoteDataSource is injected.
 */
package com.data.remote.datasource.video

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 영상회의 원격 데이터 소스 DI 모듈.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoRemoteDataSourceModule {
    /**
     * Every injection point shares one instance for the whole application.
     */
    @Singleton
    @Binds
    abstract fun bindVideoRemoteDatasource(datasourceImpl: VideoRemoteDataSourceImpl): VideoRemoteDataSource
}
