/*
 * Exposes the repository's currency lookup as a BaseUseCase that takes no input. The IO-qualified
 * dispatcher is handed to the base class.
 */
package com.domain.usecase.user

import com.domain.repository.UserRepository
import com.domain.usecase.BaseUseCase

import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ResponseActCurrencyR001

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCurrencyUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, BaseResponseK<ResponseActCurrencyR001>>(mappingUpStreamDispatcher) {
    /**
     * No mapping happens here. The repository flow is returned with its BaseResponseK wrapper, so
     * callers unwrap the response themselves.
     */
    override suspend fun buildUseCase(params: Unit): Flow<BaseResponseK<ResponseActCurrencyR001>> {
        return userRepository.getCurrencyR001()
    }
}
