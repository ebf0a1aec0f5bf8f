/*
 * Exposes ProjectFolderRepository.getList as a BaseUseCase that turns a RequestColabo2FldL102 into
 * a Flow of ProjectFolder lists.
 */
package com.domain.usecase.project.folder

import com.domain.usecase.BaseUseCase
import com.ui.screen.project.folder.model.ProjectFolder
import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher is handed to BaseUseCase and
 * is not read in this class.
 */
@ViewModelScoped
class GetProjectFolderListUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2FldL102, List<ProjectFolder>>(
    mappingUpStreamDispatcher
) {
    /**
     * Differs from GetProjectFolderAllListUseCase only in calling getList; each emitted list
     * reaches the caller exactly as the repository produced it.
     */
    override suspend fun buildUseCase(params: RequestColabo2FldL102): Flow<List<ProjectFolder>> =
        repository.getList(params)
}
