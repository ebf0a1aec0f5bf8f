/*
 * Saves a new temporary note. The insert request goes to NoteRepository.insertTemporary, and the
 * resulting BaseResponse<Unit> flow is returned unchanged. Inserting, updating and deleting
 * temporary notes are three separate use cases over the same repository.
 */
package com.domain.usecase.note.temporary

import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryInsert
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
 * This class is ViewModel-scoped, and its dispatcher is private and only forwarded to BaseUseCase.
 */
@ViewModelScoped
class InsertTemporary @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActFlowMessageTemporaryInsert, BaseResponse<Unit>>(mappingUpStreamDispatcher) {
    /**
     * Success returns no note data, so a caller that needs the saved entry must read it again, for
     * example through GetTemporaryList.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageTemporaryInsert): Flow<BaseResponse<Unit>> {
        return noteRepository.insertTemporary(
            request = params
        )
    }
}
