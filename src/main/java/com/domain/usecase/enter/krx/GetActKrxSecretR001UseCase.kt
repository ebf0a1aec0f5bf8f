/*
 * Runs the KRX secret check for enterprise entry through the config repository, not the emoticon
 * one. The response type comes back directly instead of wrapped in BaseResponseK, and the
 * IO-qualified dispatcher is handed to the base class.
 */
package com.domain.usecase.enter.krx

import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.data.remote.dto.enter.krx.ResponseActKrxSecretR001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Enter Check API
 *
 * 엔터프라이즈 체크 유즈 케이스
 * */
@ViewModelScoped
class GetActKrxSecretR001UseCase @Inject constructor(
    val configRepository: ConfigRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestActKrxSecretR001, ResponseActKrxSecretR001>(mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(params: RequestActKrxSecretR001): Flow<ResponseActKrxSecretR001> {
        // Nothing here catches or maps errors, so failures and empty results are left to the
        // repository and the caller.
        return configRepository.getKrxSecretR001(params)
    }
}
