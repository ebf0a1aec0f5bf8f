/*
 * Runs the same modification history list request as FetchModifyHistoryList, wrapping the single
 * repository response in a cold Flow.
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
 * 게시글 리스트 조회 이력 업데이트
 */
@ViewModelScoped
class UpdatePostRange @Inject constructor(
    private val modifyHistoryRepository: ModifyHistoryRepository
) {
    suspend operator fun invoke(requestCommtHstrR001: RequestCommtHstrR001): Flow<ResponseHstrR001>
        = flow {
            // The only call made is getModifyHistoryList, and it runs only on collection. Each
            // collection repeats the request and emits the result once.
            val result = modifyHistoryRepository.getModifyHistoryList(requestCommtHstrR001)
            emit(result)
        }
}
