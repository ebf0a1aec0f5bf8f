/*
 * Exposes ProjectFolderRepository.create as a BaseUseCase that takes a RequestColabo2FldC101 and
 * yields a Flow<Unit>.
 */
package com.domain.usecase.project.folder

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher is handed only to BaseUseCase
 * and is not used here.
 */
@ViewModelScoped
class CreateProjectFolderUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2FldC101, Unit>(
    mappingUpStreamDispatcher
) {
    /**
     * Returns the repository flow without mapping; its Unit items carry no data, so callers can
     * see only emission, completion or failure.
     */
    override suspend fun buildUseCase(params: RequestColabo2FldC101): Flow<Unit> =
        repository.create(params)
}
