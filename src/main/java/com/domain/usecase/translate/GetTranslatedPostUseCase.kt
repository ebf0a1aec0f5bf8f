/*
 * Post counterpart of GetTranslatedCommentUseCase: RequestActPostTranslation goes to
 * PostViewLayoutRepository.translatePost, and the Flow of TranslatedPostData it returns is handed
 * back unchanged. The IO-qualified dispatcher is passed to the BaseUseCase constructor.
 */
package com.domain.usecase.translate

import com.data.remote.dto.translate.RequestActPostTranslation
import com.domain.entity.post.TranslatedPostData
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetTranslatedPostUseCase @Inject constructor(
    val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActPostTranslation, TranslatedPostData>(mappingUpStreamDispatcher) {

    /**
     * There is no error handling or caching here, and translatePost is invoked on every
     * buildUseCase call.
     */
    override suspend fun buildUseCase(
        params: RequestActPostTranslation
    ) : Flow<TranslatedPostData> {
        return postViewLayoutRepository.translatePost(request = params)
    }
}
