/*
 * Lists the members of a project by forwarding RequestActUsersInProjectR001 to
 * ProjectRepository.getUsersInProject; the result is the response DTO from the remote data package
 * rather than a domain entity.
 */
package com.domain.usecase.project

import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.domain.repository.ProjectRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 프로젝트 멤버 조회 유스케이스
 */
@ViewModelScoped
class GetUserListInProjectUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActUsersInProjectR001, ResponseActUsersInProjectR001>(mappingUpStreamDispatcher) {

    /**
     * Because the response DTO is returned untouched, any change to that DTO reaches callers of
     * this use case directly, since no conversion step sits between them here.
     */
    override suspend fun buildUseCase(params: RequestActUsersInProjectR001): Flow<ResponseActUsersInProjectR001> {
        return repository.getUsersInProject(params)
    }
}
