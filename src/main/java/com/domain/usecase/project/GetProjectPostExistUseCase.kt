/*
 * Asks ProjectRepository whether posts exist for the given String and returns the repository's
 * Flow<Boolean> unchanged, with the IO-qualified dispatcher passed to BaseUseCase.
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
 * 프로젝트 포스트 존재 유스케이스
 */
@ViewModelScoped
class GetProjectPostExistUseCase @Inject constructor(
    private val repository: ProjectRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<String, Boolean>(mappingUpStreamDispatcher) {

    /**
     * The String is not validated here, so an empty or blank value reaches the repository as is,
     * and what it identifies is decided there.
     */
    override suspend fun buildUseCase(params: String): Flow<Boolean> {
        return repository.getProjectPostExist(params)
    }
}
