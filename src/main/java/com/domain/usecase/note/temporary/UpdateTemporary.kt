/*
 * Updates an existing temporary note by passing the update request to
 * NoteRepository.updateTemporary and returning its BaseResponse<Unit> flow. It mirrors
 * InsertTemporary and differs only in the request type and the repository method.
 */
package com.domain.usecase.note.temporary

import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryUpdate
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
 * Hilt keeps one instance per ViewModel component.
 */
@ViewModelScoped
class UpdateTemporary @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActFlowMessageTemporaryUpdate, BaseResponse<Unit>>(
        mappingUpStreamDispatcher
    ) {
    /**
     * Nothing comes back beyond the wrapper, so the caller knows the changed fields only from the
     * request it sent.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageTemporaryUpdate): Flow<BaseResponse<Unit>> {
        return noteRepository.updateTemporary(request = params)
    }
}
