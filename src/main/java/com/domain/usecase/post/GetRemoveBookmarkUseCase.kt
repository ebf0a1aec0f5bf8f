/*
 * Turns a RequestColabo2BringD001 into the Flow that PostViewLayoutRepository.removeBookmark
 * returns, without changing it; the IO-qualified dispatcher is only passed on to BaseUseCase.
 */
package com.domain.usecase.post

import com.data.remote.dto.post.RequestColabo2BringD001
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
 * Hilt creates one instance per ViewModel, so both injected values are shared by every call made
 * from that ViewModel.
 */
@ViewModelScoped
class GetRemoveBookmarkUseCase @Inject constructor(
    val repository: PostViewLayoutRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2BringD001, BaseResponseK<Unit>>(mappingUpStreamDispatcher) {
    public override suspend fun buildUseCase(params: RequestColabo2BringD001): Flow<BaseResponseK<Unit>> {
        return repository.removeBookmark(params)
    }
}
