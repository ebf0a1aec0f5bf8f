/*
 * Wraps one repository fetch of the modification history list in a cold Flow that emits a single
 * ResponseHstrR001 for the given request.
 */
package com.domain.usecase

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.data.remote.dto.modifyhistory.ResponseHstrR001
import com.domain.repository.ModifyHistoryRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 게시글 수정 이력 리스트
 */
@ViewModelScoped
class FetchModifyHistoryList @Inject constructor(
    private val modifyHistoryRepository : ModifyHistoryRepository
) {
    suspend operator fun invoke(requestCommtHstrR001: RequestCommtHstrR001): Flow<ResponseHstrR001>
        = flow {
            // The repository call runs only when the flow is collected, so each collection sends a
            // new request, and any exception it throws reaches the collector.
            val result = modifyHistoryRepository.getModifyHistoryList(requestCommtHstrR001)
            emit(result)
    }
}
