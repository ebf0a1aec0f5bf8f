/*
 * Passes attendance, subtask and worker recommendation requests straight to GptDataSource and
 * returns its flows of BaseResponseK-wrapped responses unchanged, holding no state beyond that
 * data source.
 */
package com.data.repository.gpt

import com.data.remote.datasource.gpt.GptDataSource
import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.RequestGptRecommendSubtasks
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import com.domain.repository.GptRepository
import core.data.model.BaseResponseK
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GptRepositoryImpl @Inject constructor(
    private val gptDataSource: GptDataSource
) : GptRepository {
    /**
     * Same request and response types as getRecommendWorker; only the data source method differs,
     * so the compiler would not catch the two calls being swapped.
     */
    override suspend fun getRecommendAttendance(request: RequestActWorkerRecommend): Flow<BaseResponseK<ResponseActWorkerRecommend>> {
        return gptDataSource.getRecommendAttendance(request)
    }

    override suspend fun getRecommendSubtasks(request: RequestGptRecommendSubtasks): Flow<BaseResponseK<ResponseGptRecommendSubtasks>> {
        return gptDataSource.getRecommendSubtasks(request)
    }

    override suspend fun getRecommendWorker(request: RequestActWorkerRecommend): Flow<BaseResponseK<ResponseActWorkerRecommend>> {
        return gptDataSource.getRecommendWorker(request)
    }
}
