/*
 * Reads the note bookmark list by handing the read request to the note repository and returning
 * the flow it produces, still wrapped in the shared response type.
 */
package com.domain.usecase.note.bookmark

import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkRead
import com.data.remote.dto.note.bookmark.ResponseActFlowMessageBookmarkRead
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
 * Hilt keeps one instance per ViewModel scope; the IO-qualified dispatcher parameter is not a
 * property and goes only to the base class.
 */
@ViewModelScoped
class GetNoteBookmarkList @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
):BaseUseCase<RequestActFlowMessageBookmarkRead, BaseResponse<ResponseActFlowMessageBookmarkRead>>(mappingUpStreamDispatcher ) {
    /**
     * The request and the wrapped response pass through untouched, so filtering or paging of the
     * list happens outside this class.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageBookmarkRead): Flow<BaseResponse<ResponseActFlowMessageBookmarkRead>> {
        return noteRepository.getBookmarkList(request = params)
    }
}
