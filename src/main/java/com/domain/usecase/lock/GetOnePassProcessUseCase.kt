/*
 * Sends a one-pass process request to the lock screen repository and returns its flow of strings
 * as the repository builds it; this class adds no mapping, and the base class receives the
 * IO-qualified dispatcher.
 */
package com.domain.usecase.lock

import com.data.remote.dto.lock.RequestOnePassProcess
import com.domain.repository.LockScreenRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetOnePassProcessUseCase @Inject constructor(
    private val lockScreenRepository: LockScreenRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestOnePassProcess, String>(mappingUpStreamDispatcher) {

    /**
     * Nothing is filtered or caught here, so threading and error handling are left to the
     * repository and the base class.
     */
    override suspend fun buildUseCase(params: RequestOnePassProcess): Flow<String> {
        return lockScreenRepository.getOnePassProcess(request = params)
    }
}
