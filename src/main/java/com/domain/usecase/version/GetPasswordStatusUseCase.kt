/*
 * Reads the password status by passing the request to the password status repository and returning
 * its flow of PasswordStatus values.
 */
package com.domain.usecase.version

import com.data.remote.dto.version.RequestActPwdLimitSelect
import com.domain.entity.password.PasswordStatus
import com.domain.repository.PasswordStatusRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Scoped to the ViewModel, it depends on the same repository type as DelayPasswordUpdateUseCase,
 * which asks that repository to delay the update.
 */
@ViewModelScoped
class GetPasswordStatusUseCase @Inject constructor(
    private val passwordStatusRepository: PasswordStatusRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<RequestActPwdLimitSelect, PasswordStatus>(mappingUpStreamDispatcher) {

    /**
     * Producing PasswordStatus from the request is left to the repository, and this method only
     * forwards.
     */
    override suspend fun buildUseCase(param: RequestActPwdLimitSelect): Flow<PasswordStatus> {
        return passwordStatusRepository.getPasswordStatus(param)
    }
}
