/*
 * Hilt entry point that exposes GetFuncDeployListUseCase from the singleton component to classes
 * Hilt cannot inject.
 */
package core.domain.di

import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GetFuncDeployListEntryPoint {
    val getFuncDeployListUseCase: GetFuncDeployListUseCase

}
