/*
 * Passes a RequestEmailExportC001 to PostViewLayoutRepository.exportEmail and returns the
 * repository's Flow of String to the caller.
 */
package com.domain.usecase.post

import com.data.remote.dto.task.RequestEmailExportC001
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase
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
class GetExportEmailUseCase @Inject constructor(
    private val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestEmailExportC001, String>(mappingUpStreamDispatcher) {
    /**
     * Unlike the other post use cases, the result is a bare String with no BaseResponseK wrapper,
     * so no status field accompanies it.
     */
    override suspend fun buildUseCase(params: RequestEmailExportC001): Flow<String> {
        return postViewLayoutRepository.exportEmail(params)
    }
}
