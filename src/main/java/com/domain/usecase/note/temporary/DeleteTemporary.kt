/*
 * Deletes a temporary note by sending a RequestActFlowMessageTemporarySttsUpdate to
 * NoteRepository.deleteTemporary. Deletion therefore uses that ...SttsUpdate request type rather
 * than a request named for deletion. The returned BaseResponse<Unit> flow is passed on unchanged.
 */
package com.domain.usecase.note.temporary

import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporarySttsUpdate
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
 * There is one instance per ViewModel component, and the dispatcher is forwarded to BaseUseCase.
 */
@ViewModelScoped
class DeleteTemporary @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) :
    BaseUseCase<RequestActFlowMessageTemporarySttsUpdate, BaseResponse<Unit>>(
        mappingUpStreamDispatcher
    ) {
    /**
     * The named argument binds params to the repository parameter called request. The returned
     * flow is passed on without changes.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageTemporarySttsUpdate): Flow<BaseResponse<Unit>> {
        return noteRepository.deleteTemporary(request = params)
    }
}
