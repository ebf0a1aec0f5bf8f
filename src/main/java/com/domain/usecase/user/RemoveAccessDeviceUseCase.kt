/*
 * Deletes an access device for the user by passing its identifier to UserRepository, as a
 * BaseUseCase whose result carries no data.
 */
package com.domain.usecase.user

import com.domain.repository.UserRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 설명 : 접속장치 사용자 삭제
 *
 */
@ViewModelScoped
class RemoveAccessDeviceUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<String, Unit>(mappingUpStreamDispatcher) {

    /**
     * params is passed to removeAccessDevice unchanged, with no check for a blank id. The emitted
     * value is Unit, so only completion or failure carries meaning.
     */
    override suspend fun buildUseCase(params: String): Flow<Unit> =
        userRepository.removeAccessDevice(params)
}
