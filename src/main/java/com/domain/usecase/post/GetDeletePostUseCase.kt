/*
 * Passes a RequestColabo2CommtD101 to PostViewLayoutRepository.deletePost and returns its Flow of
 * BaseResponseK<Unit>. The request type comes from the task DTO package, while the repository is
 * the post view layout one.
 */
package com.domain.usecase.post

import com.data.remote.dto.task.RequestColabo2CommtD101
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel, and the IO dispatcher goes only to BaseUseCase.
 */
@ViewModelScoped
class GetDeletePostUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2CommtD101, BaseResponseK<Unit>>(mappingUpStreamDispatcher) {
    /**
     * No payload is returned beyond Unit, so callers read any outcome from the BaseResponseK
     * wrapper.
     */
    override suspend fun buildUseCase(params: RequestColabo2CommtD101): Flow<BaseResponseK<Unit>> {
        return postViewLayoutRepository.deletePost(params)
    }
}
