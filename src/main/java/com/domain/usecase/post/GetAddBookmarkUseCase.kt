/*
 * Passes a RequestColabo2BringC001 to PostViewLayoutRepository.addBookmark and returns the
 * repository's Flow, with each response still wrapped in a BaseResponseK around a
 * ResponseColabo2BringC001.
 */
package com.domain.usecase.post

import com.data.remote.dto.post.RequestColabo2BringC001
import com.data.remote.dto.post.ResponseColabo2BringC001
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
 * Hilt keeps one instance per ViewModel, and the IO dispatcher goes only to the BaseUseCase
 * constructor.
 */
@ViewModelScoped
class GetAddBookmarkUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2BringC001, BaseResponseK<ResponseColabo2BringC001>>(mappingUpStreamDispatcher) {
    /**
     * The BaseResponseK wrapper is not unwrapped here, so callers must pull the
     * ResponseColabo2BringC001 payload out of it themselves.
     */
    override suspend fun buildUseCase(params: RequestColabo2BringC001): Flow<BaseResponseK<ResponseColabo2BringC001>> {
        return postViewLayoutRepository.addBookmark(params)
    }
}
