/*
 * Turns the file-policy streams from FilePolicyDataSource into domain FilePolicy models. Each
 * method passes its request through unchanged and maps every emitted DTO one-to-one inside the
 * Flow, so no work runs until the flow is collected. No state is kept between calls.
 */
package com.data.repository.file

import com.data.remote.datasource.file.FilePolicyDataSource
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.domain.entity.file.FilePolicy
import com.domain.repository.FilePolicyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.internal.toLongOrDefault

class FilePolicyRepositoryImpl @Inject constructor(
    private val dataSource: FilePolicyDataSource
) : FilePolicyRepository {
    /**
     * Fields are passed by position, so their order must match the FileSave constructor's
     * parameter order.
     */
    override suspend fun checkFileSave(request: RequestFlowFileSaveR001): Flow<FilePolicy.FileSave> {
        return dataSource.checkFileSave(request).map { data ->
            FilePolicy.FileSave(
                data.fileSaveLmtYn,
                data.fileTotalSize,
                data.fileUseSize,
                data.fileRngExcdYn
            )
        }
    }

    override suspend fun getFileExtensionBlockList(request: RequestColabo2FileExtensionBlockR001): Flow<FilePolicy.FileExtension> {
        // The extension list is read twice: once joined with single spaces (for example "exe" and
        // "bat" become "exe bat"), and once copied entry by entry into BlockList objects that keep
        // their serial number, owner ID and basic flag.
        return dataSource.getFileExtensionBlockList(request).map { data ->
            FilePolicy.FileExtension(
                data.fileExtensionYn,
                data.fileExtensionList.map { it.extension }.joinToString(" "),
                data.fileExtensionList.map {
                    FilePolicy.FileExtension.BlockList(
                        it.flowFileExtensionSrno,
                        it.useInttId,
                        it.extension,
                        it.basic
                    )
                }
            )
        }
    }

    override suspend fun getFileUploadLimit(request: RequestColabo2FileSizeConfR001): Flow<FilePolicy.FileUploadLimit> {
        // Sizes arrive as strings. toLongOrDefault turns "1024" into 1024 and turns text that is
        // not a number, such as "abc", into -1. A value too large for a Long also becomes -1, so
        // callers must treat -1 as unknown.
        return dataSource.getFileUploadLimit(request).map { data ->
            FilePolicy.FileUploadLimit(
                data.webProjSize.toLongOrDefault(-1L),
                data.webChatSize.toLongOrDefault(-1L),
                data.mbProjSize.toLongOrDefault(-1L),
                data.mbChatSize.toLongOrDefault(-1L)
            )
        }
    }
}
