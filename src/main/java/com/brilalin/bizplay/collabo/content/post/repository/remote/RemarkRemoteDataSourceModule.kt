/*
 * Hilt module that makes RemarkRemoteDataSourceImpl the single app-wide RemarkRemoteDataSource. It
 * is scoped to the singleton component, so all injection points share one instance.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemarkRemoteDataSourceModule {
    /**
     * [RemarkRemoteDataSource] 인터페이스를 구현하는 [RemarkRemoteDataSourceImpl] 클래스에 대한 바인딩을 제공한다.
     */
    @Singleton
    @Binds
    abstract fun bindRemarkRemoteDataSource(
        remarkRemoteDataSource: RemarkRemoteDataSourceImpl
    ): RemarkRemoteDataSource
}
