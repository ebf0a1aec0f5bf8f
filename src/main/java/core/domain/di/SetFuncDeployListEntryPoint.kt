/*
 * Hilt entry point that exposes SetFuncDeployListUseCase from the singleton component to classes
 * Hilt cannot inject.
 */
package core.domain.di

import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SetFuncDeployListEntryPoint {
    val setFuncDeployListUseCase : SetFuncDeployListUseCase
}
