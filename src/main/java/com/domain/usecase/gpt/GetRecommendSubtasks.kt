/*
 * Requests GPT-recommended subtasks: buildUseCase passes the request to
 * GptRepository.getRecommendSubtasks and returns its Flow, keeping the BaseResponseK wrapper so
 * callers read the response envelope themselves.
 */
package com.domain.usecase.gpt

import com.data.remote.dto.gpt.RequestGptRecommendSubtasks
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import com.domain.repository.GptRepository
import com.domain.usecase.BaseUseCase

import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetRecommendSubtasks @Inject constructor(
    private val gptRepository: GptRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestGptRecommendSubtasks, BaseResponseK<ResponseGptRecommendSubtasks>>(
    mappingUpStreamDispatcher
) {
    /**
     * No unwrapping happens here, so any error status inside BaseResponseK reaches the caller
     * unchanged.
     */
    override suspend fun buildUseCase(params: RequestGptRecommendSubtasks): Flow<BaseResponseK<ResponseGptRecommendSubtasks>> {
        return gptRepository.getRecommendSubtasks(params)
    }
}
