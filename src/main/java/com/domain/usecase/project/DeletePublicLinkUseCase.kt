/*
 * Deletes a project public link by passing the RequestActPublicLinkD001 request to
 * ProjectRepository.deletePublicLink and returning its Flow<Unit>, with the IO-qualified
 * dispatcher going to BaseUseCase.
 */
package com.domain.usecase.project

import com.data.remote.dto.search.RequestActPublicLinkD001
import com.domain.repository.ProjectRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 퍼블릭 링크 삭제 유스케이스
 */
@ViewModelScoped
class DeletePublicLinkUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActPublicLinkD001, Unit>(mappingUpStreamDispatcher) {

    /**
     * No check or transformation happens here: the request is forwarded exactly as given, and the
     * Flow emits only Unit, so it signals completion without returning data.
     */
    override suspend fun buildUseCase(params: RequestActPublicLinkD001): Flow<Unit> {
        return repository.deletePublicLink(params)
    }
}
