/*
 * Fetches the list of read-confirmation alarms. The request DTO goes unchanged to
 * NoteRepository.getReadAlarmList, and the repository's flow of BaseResponse-wrapped results is
 * returned as is. The IO-qualified dispatcher is only passed to the BaseUseCase constructor, and
 * it also stays public as a property.
 */
package com.domain.usecase.note.readalarm

import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmRead
import com.data.remote.dto.note.readalarm.ResponseActFlowMessageReadConfrimRead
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
 * Hilt keeps one instance per ViewModel component, so repeated injections within one ViewModel
 * share it.
 */
@ViewModelScoped
class GetReadAlarmList @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActFlowMessageReadConfirmRead, BaseResponse<ResponseActFlowMessageReadConfrimRead>>(
    mappingUpStreamDispatcher
) {
    /**
     * Nothing here catches or transforms values, so any exception thrown by the repository call
     * propagates unchanged.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageReadConfirmRead): Flow<BaseResponse<ResponseActFlowMessageReadConfrimRead>> {
        return noteRepository.getReadAlarmList(params)
    }
}
