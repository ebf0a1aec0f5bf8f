/*
 * Fetches the users who reacted with emoticons on a reply by handing the request to the emoticon
 * repository. The IO-qualified dispatcher goes to the base class constructor, and buildUseCase
 * only supplies the repository flow.
 */
package com.domain.usecase.emt

import com.domain.repository.EmtRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 이모티콘 사용자 정보
 */
@ViewModelScoped
class FetchReplyEmtUsersUseCase @Inject constructor(
    val emtRepository: EmtRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingDispatcher: CoroutineDispatcher
): BaseUseCase<RequestActFetchEmotion, BaseResponseK<ResponseActFetchEmotion>>(mappingDispatcher) {

    override suspend fun buildUseCase(params: RequestActFetchEmotion): Flow<BaseResponseK<ResponseActFetchEmotion>> {
        // The request is not checked or changed here, so an empty or invalid request reaches the
        // repository exactly as given.
        return emtRepository.fetchReplyEmtUsers(params)
    }
}
