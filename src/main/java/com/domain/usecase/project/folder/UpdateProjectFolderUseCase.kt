/*
 * Exposes ProjectFolderRepository.update as a BaseUseCase that takes a RequestColabo2FldU101 and
 * yields a Flow<Unit>.
 */
package com.domain.usecase.project.folder

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher is passed to BaseUseCase, and
 * this class never uses it directly.
 */
@ViewModelScoped
class UpdateProjectFolderUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2FldU101, Unit>(
    mappingUpStreamDispatcher
) {
    /**
     * Returns the repository flow without mapping; callers learn only that it emitted, completed
     * or failed, since Unit holds no data.
     */
    override suspend fun buildUseCase(params: RequestColabo2FldU101): Flow<Unit> =
        repository.update(params)
}
