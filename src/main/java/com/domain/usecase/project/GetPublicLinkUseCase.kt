/*
 * Reads a project public link by sending the request to ProjectRepository.getPublicLink and
 * passing on each PublicLinkData the repository emits, with no mapping done in this class.
 */
package com.domain.usecase.project

import com.data.remote.dto.search.RequestActPublicLinkR001
import com.domain.entity.project.PublicLinkData
import com.domain.repository.ProjectRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 퍼블릭 링크 조회 유스케이스
 */
@ViewModelScoped
class GetPublicLinkUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActPublicLinkR001, PublicLinkData>(mappingUpStreamDispatcher) {

    /**
     * Unlike the create and delete use cases, this one yields data, yet it still returns the
     * repository's Flow directly and leaves dispatcher handling to BaseUseCase, which receives the
     * IO-qualified dispatcher.
     */
    override suspend fun buildUseCase(params: RequestActPublicLinkR001): Flow<PublicLinkData> {
        return repository.getPublicLink(params)
    }
}
