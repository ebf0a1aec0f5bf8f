/*
 * Exposes the file upload size limit as a use case: the request DTO goes unchanged to
 * FilePolicyRepository.getFileUploadLimit, whose Flow is returned as is, and the IO-qualified
 * dispatcher is passed only to BaseUseCase.
 */
package com.domain.usecase.file

import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.domain.entity.file.FilePolicy
import com.domain.repository.FilePolicyRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * ViewModelScoped, so Hilt supplies one instance per ViewModel component.
 */
@ViewModelScoped
class GetFileUploadLimitUseCase @Inject constructor(
    private val filePolicyRepository: FilePolicyRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2FileSizeConfR001, FilePolicy.FileUploadLimit>(
    mappingUpStreamDispatcher
) {
    override suspend fun buildUseCase(params: RequestColabo2FileSizeConfR001): Flow<FilePolicy.FileUploadLimit> {
        return filePolicyRepository.getFileUploadLimit(params)
    }
}
