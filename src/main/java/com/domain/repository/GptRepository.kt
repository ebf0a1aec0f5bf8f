package com.domain.repository

import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.RequestGptRecommendSubtasks
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

/**
 * Each result comes in its BaseResponseK wrapper, result code included.
 */
interface GptRepository {

    /**
     * * Gpt 일정 생성
     */
    suspend fun getRecommendAttendance(request: RequestActWorkerRecommend) : Flow<BaseResponseK<ResponseActWorkerRecommend>>

    /**
     * * Gpt 추천 업무 생성
     */
    suspend fun getRecommendSubtasks(request: RequestGptRecommendSubtasks) : Flow<BaseResponseK<ResponseGptRecommendSubtasks>>
    /**
     * * Gpt 추천 인원 생성
     */
    suspend fun getRecommendWorker(request: RequestActWorkerRecommend) : Flow<BaseResponseK<ResponseActWorkerRecommend>>
}
