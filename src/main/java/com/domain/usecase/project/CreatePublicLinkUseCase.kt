/*
 * Creates a project public link by forwarding the request to ProjectRepository.createPublicLink;
 * Hilt provides one instance per ViewModel scope, and the IO-qualified dispatcher is passed to
 * BaseUseCase.
 */
package com.domain.usecase.project

import com.data.remote.dto.search.RequestActPublicLinkC001
import com.domain.repository.ProjectRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 퍼블릭 링크 생성 유스케이스
 */
@ViewModelScoped
class CreatePublicLinkUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActPublicLinkC001, Unit>(mappingUpStreamDispatcher) {

    /**
     * The repository's Flow<Unit> is returned as is, so an emission carries no link data; details
     * of the link have to be read separately, as GetPublicLinkUseCase does.
     */
    override suspend fun buildUseCase(params: RequestActPublicLinkC001): Flow<Unit> {
        return repository.createPublicLink(params)
    }
}
