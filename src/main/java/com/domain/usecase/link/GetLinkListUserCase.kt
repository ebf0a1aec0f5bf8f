/*
 * Fetches the link list for a chat message request from LinkListRepository and returns it as a
 * flow whose items may be null, with the IO-qualified dispatcher handed to BaseUseCase.
 */
package com.domain.usecase.link

import com.domain.repository.LinkListRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetLinkListUserCase @Inject constructor(
    private val repository: LinkListRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatMsgR001, ResponseColabo2ChatMsgR001Data?>(ioDispatcher) {
    /**
     * Because the output type is nullable, collectors must handle null items; this method passes
     * through whatever the repository emits without filtering.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatMsgR001): Flow<ResponseColabo2ChatMsgR001Data?> {
        return repository.getLinkList(params)
    }
}
