/*
 * Sends a profile change request to UserRepository and returns the repository's response flow, as
 * a BaseUseCase keyed by the request type.
 */
package com.domain.usecase.user

import com.domain.repository.UserRepository
import com.domain.usecase.BaseUseCase

import core.data.model.request.user.RequestColabo2UserPrflU002
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ResponseColabo2UserPrflU002

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 설명 :  사용자 내멤버프로필변경
 *
 */
@ViewModelScoped
class UpdateUserProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2UserPrflU002, ResponseColabo2UserPrflU002>(mappingUpStreamDispatcher) {
    /**
     * The caller's request object is forwarded as built, with no field checked or altered. The
     * response comes back without mapping.
     */
    override suspend fun buildUseCase(params: RequestColabo2UserPrflU002): Flow<ResponseColabo2UserPrflU002> =
        userRepository.updateUserProfile(params)
}
