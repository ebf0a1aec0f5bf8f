/*
 * Binds SignRemoteDataSource to SignRemoteDataSourceImpl as one app-wide singleton. This is the
 * instance SignRepositoryImpl receives whenever Hilt builds it.
 */
package com.brilalin.bizplay.collabo.sign.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SignRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindSignRemoteDataSource(signRemoteDataSourceImpl: SignRemoteDataSourceImpl): SignRemoteDataSource
}
