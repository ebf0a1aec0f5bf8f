/*
 * Wraps one repository status lookup in a cold Flow that emits a single ResponseCommtR003 for the
 * given request.
 */
package com.domain.usecase

import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.domain.repository.ModifyHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 게시글 수정 이력 리스트 전체
 */
class FetchModifyHistoryStatus @Inject constructor(
    private val modifyHistoryRepository: ModifyHistoryRepository
){
    suspend operator fun invoke(requestCommtR003: RequestCommtR003): Flow<ResponseCommtR003>
        = flow {
            // Calling invoke only builds the flow. The lookup runs on each collection, and its
            // exceptions go to the collector.
            val result = modifyHistoryRepository.getModifyStatus(requestCommtR003)
            emit(result)
        }
}
