/*
 * Checks the file save policy for a request by passing it unchanged to the file policy repository,
 * which yields FilePolicy.FileSave values as a flow. The IO-qualified dispatcher is handed to the
 * base class by parameter name.
 */
package com.domain.usecase.file

import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.domain.entity.file.FilePolicy
import com.domain.repository.FilePolicyRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class CheckFileSaveUseCase @Inject constructor(
    private val filePolicyRepository: FilePolicyRepository,
    @Dispatcher(FlowDispatcher.IO)
    mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestFlowFileSaveR001, FilePolicy.FileSave>(
    mappingUpStreamDispatcher = mappingUpStreamDispatcher
) {

    override suspend fun buildUseCase(params: RequestFlowFileSaveR001): Flow<FilePolicy.FileSave> {
        // Any allow or deny decision comes entirely from the repository result.
        return filePolicyRepository.checkFileSave(params)
    }

}
