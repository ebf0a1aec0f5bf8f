/*
 * Adds a note bookmark by passing the insert request to the note repository and returning its
 * flow, whose wrapped payload carries no value.
 */
package com.domain.usecase.note.bookmark

import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkInsert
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
 * One instance per ViewModel scope; the dispatcher is not stored and serves only as the base class
 * constructor argument.
 */
@ViewModelScoped
class InsertNoteBookmark @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
):BaseUseCase<RequestActFlowMessageBookmarkInsert, BaseResponse<Unit>>(mappingUpStreamDispatcher ) {
    /**
     * Because the payload is Unit, the wrapper alone tells callers whether the bookmark was added.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageBookmarkInsert): Flow<BaseResponse<Unit>> {
        return noteRepository.insertBookmark(request = params)
    }
}
