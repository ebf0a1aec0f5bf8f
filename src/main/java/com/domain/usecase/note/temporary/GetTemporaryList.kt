/*
 * Fetches the list of temporary notes by forwarding the request to NoteRepository.getTemporaryList
 * and returning its flow of BaseResponse-wrapped results. Unlike the read-alarm and setting use
 * cases, the dispatcher here is private. It is therefore used only as the argument to the
 * BaseUseCase constructor.
 */
package com.domain.usecase.note.temporary

import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.ResponseActFlowMessageTemporaryRead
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
class GetTemporaryList @Inject constructor(
    private val noteRepository: NoteRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActFlowMessageTemporaryRead, BaseResponse<ResponseActFlowMessageTemporaryRead>>(
    mappingUpStreamDispatcher
) {
    /**
     * Whatever selects the returned items travels inside the request, because this method adds
     * nothing to it.
     */
    override suspend fun buildUseCase(params: RequestActFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActFlowMessageTemporaryRead>> {
        return noteRepository.getTemporaryList(params)
    }
}
