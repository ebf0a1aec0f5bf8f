/*
 * Checks whether a reply exists by passing the request to ReplyRepository.checkReplyExist and
 * exposing that Boolean flow as this use case's output.
 */
package com.domain.usecase.reply

import com.data.remote.dto.reply.RequestActCheckReplyExist
import com.domain.repository.ReplyRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is not stored here. It is handed only to the BaseUseCase
 * constructor.
 */
@ViewModelScoped
class CheckReplyExistUseCase @Inject constructor(
	private val replyRepository: ReplyRepository,
	@Dispatcher(FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<RequestActCheckReplyExist, Boolean>(mappingUpStreamDispatcher) {
	override suspend fun buildUseCase(params: RequestActCheckReplyExist): Flow<Boolean> {
		return replyRepository.checkReplyExist(params)
	}
}
