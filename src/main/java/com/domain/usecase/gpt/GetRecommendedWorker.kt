/*
 * Fetches GPT-recommended people, choosing one of two repository calls by a flag; it is invoked
 * directly rather than through BaseUseCase.
 */
package com.domain.usecase.gpt

import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import com.domain.repository.GptRepository

import core.data.model.BaseResponseK

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/* GPT 추천 담당자 */
class GetRecommendedWorker @Inject constructor(
    private val gptRepository: GptRepository
) {
    suspend operator fun invoke(
        params: RequestActWorkerRecommend,
        isSchedule: Boolean
    ): Flow<BaseResponseK<ResponseActWorkerRecommend>> {
        // With isSchedule true it calls getRecommendAttendance, otherwise getRecommendWorker; both
        // take the same request.
        return if (isSchedule) {
            gptRepository.getRecommendAttendance(params)
        } else {
            gptRepository.getRecommendWorker(params)
        }
    }
}
