/*
 * Answers whether upload storage is available by reading isStorageAvailable from the first value
 * of the repository's limit-check flow. It has no base class or dispatcher, and first() throws if
 * that flow ends empty.
 */
package com.domain.usecase.file

import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@ViewModelScoped
class CheckFileStorageLimitUseCase @Inject constructor(
    private val fileUploadRepository: FileUploadRepository
){
    suspend fun execute(params: RequestFlowStorageLimitChecker): Boolean {

        return fileUploadRepository.requestCheckStorageLimit(
            params
        ).first().isStorageAvailable
    }
}
