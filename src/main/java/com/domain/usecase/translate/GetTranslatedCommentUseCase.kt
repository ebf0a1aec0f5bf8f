/*
 * Requests a comment translation: RequestActCommentTranslation passes through to
 * PostViewLayoutRepository.translateComment, and the resulting Flow of TranslatedCommentData goes
 * back to BaseUseCase. Hilt injects the repository and the IO-qualified dispatcher, and one
 * instance lives in each ViewModel scope.
 */
package com.domain.usecase.translate

import com.data.remote.dto.translate.RequestActCommentTranslation
import com.domain.entity.post.TranslatedCommentData
import com.domain.repository.PostViewLayoutRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetTranslatedCommentUseCase @Inject constructor(
    val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
)
    : BaseUseCase<RequestActCommentTranslation, TranslatedCommentData>(mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(
        params: RequestActCommentTranslation
    ): Flow<TranslatedCommentData> {
        // The named argument binds params to the repository's request parameter, and the flow is
        // returned unmapped.
        return postViewLayoutRepository.translateComment(request = params)
    }
}
