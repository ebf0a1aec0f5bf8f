/*
 * Exposes ProjectFolderRepository.getAllList as a BaseUseCase that turns a RequestColabo2FldL102
 * into a Flow of ProjectFolder lists.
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
 * Hilt keeps one instance per ViewModel; the IO-qualified dispatcher is passed up to BaseUseCase
 * rather than used here.
 */
@ViewModelScoped
class GetProjectFolderAllListUseCase @Inject constructor(
    private val repository: ProjectFolderRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2FldL102, List<ProjectFolder>>(
    mappingUpStreamDispatcher
) {
    /**
     * Takes the same request type as GetProjectFolderListUseCase but calls getAllList instead of
     * getList; the lists pass through with no filtering or mapping.
     */
    override suspend fun buildUseCase(params: RequestColabo2FldL102): Flow<List<ProjectFolder>> =
        repository.getAllList(params)
}
