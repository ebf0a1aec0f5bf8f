/*
 * Exposes ProjectFolderRepository.delete as a BaseUseCase that takes a RequestColabo2FldD101 and
 * yields a Flow<Unit>.
 */
package com.domain.usecase.project.folder

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher goes to BaseUseCase, and this
 * class never uses it directly.
 */
@ViewModelScoped
class DeleteProjectFolderUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2FldD101, Unit>(
    mappingUpStreamDispatcher
) {
    /**
     * Passes the repository flow through unchanged, so any error the repository raises reaches the
     * caller untouched.
     */
    override suspend fun buildUseCase(params: RequestColabo2FldD101): Flow<Unit> =
        repository.delete(params)
}
