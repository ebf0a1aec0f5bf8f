/*
 * Fetches the editor version by forwarding the request to the version check repository and
 * returning its flow of wrapped responses unchanged.
 */
package com.domain.usecase.version

import com.domain.repository.VersionCheckRepository
import com.domain.usecase.BaseUseCase
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.version.RequestFlowWsVerR001
import core.model.version.ResponseFlowWsVerR001
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * One instance is kept per ViewModel scope, and the dispatcher injected under the IO qualifier is
 * passed to BaseUseCase and also kept as a private property.
 */
@ViewModelScoped
class GetEditorVersion @Inject constructor(private val versionCheckRepository: VersionCheckRepository,
                                           @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
): BaseUseCase<RequestFlowWsVerR001, BaseResponseK<ResponseFlowWsVerR001>>(mappingUpStreamDispatcher) {

    /**
     * The use case's output type keeps the BaseResponseK wrapper rather than the bare
     * ResponseFlowWsVerR001, so callers receive the wrapped form.
     */
    override suspend fun buildUseCase(param: RequestFlowWsVerR001): Flow<BaseResponseK<ResponseFlowWsVerR001>> {
        return versionCheckRepository.getEditorVersion(param)
    }
}
