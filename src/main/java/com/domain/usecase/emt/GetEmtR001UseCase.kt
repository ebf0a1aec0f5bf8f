/*
 * Looks up emoticon data for an R001 request by passing it unchanged to the emoticon repository
 * and returning its flow of BaseResponseK-wrapped responses. Unlike the reply lookup, it carries
 * no ViewModel scope annotation, so Hilt builds a new instance for each injection.
 */
package com.domain.usecase.emt

import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.domain.repository.EmtRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetEmtR001UseCase @Inject constructor(
    val emtRepository: EmtRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2EmtR001, BaseResponseK<ResponseColabo2EmtR001>>(mappingUpStreamDispatcher)
{
    override suspend fun buildUseCase(params: RequestColabo2EmtR001): Flow<BaseResponseK<ResponseColabo2EmtR001>> {
        return emtRepository.getEmtR001(params)
    }
}
