/*
 * Deletes a read-confirmation alarm by passing the caller's request unchanged to
 * NoteRepository.deleteReadAlarm and returning that flow as is. The class does no mapping or
 * checking of its own. The IO-qualified dispatcher is only forwarded to the BaseUseCase
 * constructor, and buildUseCase is its single override.
 */
package com.domain.usecase.note.readalarm

import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmDelete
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
 * Hilt's ViewModelScoped gives one instance per ViewModel component, shared by everything injected
 * into that ViewModel.
 */
@ViewModelScoped
class DeleteReadAlarm @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestActFlowMessageReadConfirmDelete,BaseResponse<Unit>>(mappingUpStreamDispatcher) {
    /**
     * The result is BaseResponse<Unit>, so success carries nothing beyond what the wrapper itself
     * holds.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageReadConfirmDelete): Flow<BaseResponse<Unit>> {
        return noteRepository.deleteReadAlarm(params)
    }
}
