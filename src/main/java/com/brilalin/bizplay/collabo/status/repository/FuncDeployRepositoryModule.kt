/*
 * Binds FuncDeployRepositoryImpl as the singleton FuncDeployRepository within the app-wide
 * component, so injections share one repository.
 */
package com.brilalin.bizplay.collabo.status.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FuncDeployRepositoryModule {
  @Singleton
  @Binds
  abstract fun bindFuncDeployRepository(funcDeployRepositoryImpl: FuncDeployRepositoryImpl): FuncDeployRepository
}
