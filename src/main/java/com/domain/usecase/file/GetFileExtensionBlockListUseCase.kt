/*
 * Exposes the file-extension block list as a use case: buildUseCase passes the request DTO
 * unchanged to FilePolicyRepository and returns its Flow of FilePolicy.FileExtension, and the
 * IO-qualified dispatcher goes only to the BaseUseCase constructor.
 */
package com.domain.usecase.file

import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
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
class GetFileExtensionBlockListUseCase @Inject constructor(
    private val filePolicyRepository: FilePolicyRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2FileExtensionBlockR001, FilePolicy.FileExtension>(
    mappingUpStreamDispatcher
) {
    /**
     * No mapping or validation happens here, so every result and error comes straight from the
     * repository flow.
     */
    override suspend fun buildUseCase(params: RequestColabo2FileExtensionBlockR001): Flow<FilePolicy.FileExtension> {
        return filePolicyRepository.getFileExtensionBlockList(params)
    }
}
