/*
 * Exposes ProjectFolderRepository.select as a BaseUseCase that takes a RequestColabo2C103 and
 * yields a Flow<Unit>.
 */
package com.domain.usecase.project.folder

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher goes only to BaseUseCase.
 */
@ViewModelScoped
class SelectProjectFolderListUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2C103, Unit>(
    mappingUpStreamDispatcher
) {
    /**
     * Unlike its sibling use cases, this one takes its request type from the category data
     * package; it returns the repository flow as is, and its Unit items carry no payload.
     */
    override suspend fun buildUseCase(params: RequestColabo2C103): Flow<Unit> =
        repository.select(params)
}
