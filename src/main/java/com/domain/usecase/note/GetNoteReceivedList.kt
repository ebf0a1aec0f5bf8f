/*
 * Loads the received note list by forwarding the read request to the note repository, whose flow
 * carries results still wrapped in the shared response type.
 */
package com.domain.usecase.note

import com.data.remote.dto.note.RequestActReceivedMessageRead
import com.data.remote.dto.note.ResponseActReceivedMessageRead
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponse
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt gives one instance per ViewModel scope; unlike the bookmark cases, the dispatcher is stored
 * as a private property as well as being passed to the base class.
 */
@ViewModelScoped
class GetNoteReceivedList @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActReceivedMessageRead, BaseResponse<ResponseActReceivedMessageRead>>(mappingUpStreamDispatcher){
    /**
     * The response wrapper is passed through as is, so callers must read its status and payload
     * themselves.
     */
    override suspend fun buildUseCase(params: RequestActReceivedMessageRead): Flow<BaseResponse<ResponseActReceivedMessageRead>> {
        return noteRepository.getNoteReceivedList(request = params)
    }
}
