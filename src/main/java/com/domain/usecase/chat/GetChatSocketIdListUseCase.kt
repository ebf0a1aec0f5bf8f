/*
 * Fetches socket ID strings as a ViewModel-scoped use case on the IO-qualified dispatcher. It is
 * the only use case here backed by ChattingSocketRepository, not ChattingRepository.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestChatSocketIdList
import com.domain.repository.ChattingSocketRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 소켓 아이디 목록 조회
 */
@ViewModelScoped
class GetChatSocketIdListUseCase @Inject constructor(
    private val repository: ChattingSocketRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestChatSocketIdList, List<String>>(ioDispatcher) {

    /**
     * Forwards params to getSocketIdList and returns its List of String unchanged, so any
     * duplicates or an empty list pass through to the caller.
     */
    override suspend fun buildUseCase(params: RequestChatSocketIdList) = repository.getSocketIdList(params)
}
