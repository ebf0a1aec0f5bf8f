/*
 * Binds FuncDeployRemoteDataSourceImpl as the singleton FuncDeployRemoteDataSource, so every
 * injection in the app-wide component shares one instance.
 */
package com.brilalin.bizplay.collabo.status.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FuncDeployRemoteDataSourceModule {
  @Singleton
  @Binds
  abstract fun bindFuncDeployRemoteDataSource(
    funcDeployRemoteDataSourceImpl: FuncDeployRemoteDataSourceImpl
  ): FuncDeployRemoteDataSource
}
