/*
 * Forwards a RequestColabo2PostEmtU001 to PostViewLayoutRepository.updateEmotion and returns its
 * Flow unchanged. Unlike the Unit-typed use cases beside it, each emitted BaseResponseK carries a
 * ResponseColabo2PostEmtU001 payload for the caller.
 */
package com.domain.usecase.post

import com.data.remote.dto.post.RequestColabo2PostEmtU001
import com.data.remote.dto.post.ResponseColabo2PostEmtU001
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase

import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetUpdateEmotionUseCase @Inject constructor(
    val repository: PostViewLayoutRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2PostEmtU001, BaseResponseK<ResponseColabo2PostEmtU001>>(mappingUpStreamDispatcher) {
    public override suspend fun buildUseCase(params: RequestColabo2PostEmtU001): Flow<BaseResponseK<ResponseColabo2PostEmtU001>> {
        return repository.updateEmotion(params)
    }
}
