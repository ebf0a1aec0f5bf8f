/*
 * Removes a note bookmark by passing the delete request to the note repository and returning its
 * flow, whose wrapped payload is Unit.
 */
package com.domain.usecase.note.bookmark

import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkDelete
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
 * One instance per ViewModel scope; the dispatcher is not stored and only reaches the base class
 * constructor.
 */
@ViewModelScoped
class DeleteNoteBookmark @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
):BaseUseCase<RequestActFlowMessageBookmarkDelete, BaseResponse<Unit>>(mappingUpStreamDispatcher ) {
    /**
     * With Unit as the payload, callers can only learn from the wrapper whether the deletion went
     * through.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageBookmarkDelete): Flow<BaseResponse<Unit>> {
        return noteRepository.deleteBookmark(request = params)
    }
}
