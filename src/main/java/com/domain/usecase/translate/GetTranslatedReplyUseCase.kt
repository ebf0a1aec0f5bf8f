/*
 * Translates a reply by sending RequestActReplyTranslation to
 * PostViewLayoutRepository.translateReply. Replies reuse TranslatedCommentData, the same result
 * type that GetTranslatedCommentUseCase emits, so a change to that entity affects both.
 */
package com.domain.usecase.translate

import com.data.remote.dto.translate.RequestActReplyTranslation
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
class GetTranslatedReplyUseCase @Inject constructor(
    val postViewLayoutRepository: PostViewLayoutRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActReplyTranslation, TranslatedCommentData>(mappingUpStreamDispatcher) {

    /**
     * Only the request type and the repository method differ from the comment case, and the output
     * is returned without mapping.
     */
    override suspend fun buildUseCase(params: RequestActReplyTranslation): Flow<TranslatedCommentData> {
        return postViewLayoutRepository.translateReply(request = params)
    }
}
