/*
 * Passes a RequestFlowSubtaskC001 to PostViewLayoutRepository.insertSubtask and returns a Flow of
 * BaseResponseK wrapping a ResponseFlowSubtaskC001.
 */
package com.domain.usecase.post

import com.data.remote.dto.task.RequestFlowSubtaskC001
import com.data.remote.dto.task.ResponseFlowSubtaskC001
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt creates one instance per ViewModel, and the IO dispatcher is passed only to BaseUseCase.
 */
@ViewModelScoped
class GetInsertSubtaskUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestFlowSubtaskC001, BaseResponseK<ResponseFlowSubtaskC001>>(mappingUpStreamDispatcher) {
    /**
     * The wrapper is handed back as is, so callers must unwrap the ResponseFlowSubtaskC001
     * themselves and handle any empty or failed response.
     */
    override suspend fun buildUseCase(params: RequestFlowSubtaskC001): Flow<BaseResponseK<ResponseFlowSubtaskC001>> {
        return postViewLayoutRepository.insertSubtask(params)
    }
}
