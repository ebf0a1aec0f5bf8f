/*
 * Loads the sent note list by forwarding the read request to the note repository and returning its
 * flow of wrapped responses.
 */
package com.domain.usecase.note

import com.data.remote.dto.note.RequestActSentMessageRead
import com.data.remote.dto.note.ResponseActSentMessageRead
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
 * One instance lives per ViewModel scope; the IO-qualified dispatcher is both kept as a private
 * property and handed to the base class.
 */
@ViewModelScoped
class GetNoteSentList @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActSentMessageRead, BaseResponse<ResponseActSentMessageRead>>(mappingUpStreamDispatcher){
    /**
     * No unwrapping happens here, so each emission still carries the shared response wrapper
     * around the sent-message data.
     */
    override suspend fun buildUseCase(params: RequestActSentMessageRead): Flow<BaseResponse<ResponseActSentMessageRead>> {
        return noteRepository.getNoteSentList(request = params)
    }
}
