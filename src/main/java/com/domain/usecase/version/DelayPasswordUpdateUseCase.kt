/*
 * Asks for a password update to be delayed by passing the request to the password status
 * repository and returning its flow of Unit, whose values carry no data.
 */
package com.domain.usecase.version

import com.data.remote.dto.version.RequestActPwdLimitUpdate
import com.domain.repository.PasswordStatusRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel scope, and the IO-qualified dispatcher is stored privately
 * and handed to BaseUseCase's constructor.
 */
@ViewModelScoped
class DelayPasswordUpdateUseCase @Inject constructor(
    private val passwordStatusRepository: PasswordStatusRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActPwdLimitUpdate, Unit>(mappingUpStreamDispatcher) {

    /**
     * The repository's flow is returned unchanged, so no mapping or error handling is added here.
     */
    override suspend fun buildUseCase(param: RequestActPwdLimitUpdate): Flow<Unit> {
        return passwordStatusRepository.delayPasswordUpdate(param)
    }
}
