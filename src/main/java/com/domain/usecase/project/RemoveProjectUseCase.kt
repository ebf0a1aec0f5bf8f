/*
 * Removes a project identified by a String argument, forwarding it to
 * ProjectRepository.removeProject and returning the resulting Flow<Unit>.
 */
package com.domain.usecase.project

import com.domain.repository.ProjectRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 삭제 유스케이스
 */
@ViewModelScoped
class RemoveProjectUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<String, Unit>(mappingUpStreamDispatcher) {

    /**
     * The String is not checked here, and the Flow emits only Unit, so callers see completion but
     * receive no information about the removed project.
     */
    override suspend fun buildUseCase(params: String): Flow<Unit> {
        return repository.removeProject(params)
    }
}
