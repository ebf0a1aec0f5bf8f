/*
 * Declares three file policy queries, each taking its own request type: a save check, a
 * blocked-extension list and an upload size setting. Each returns a Flow of response data instead
 * of a value, so results arrive only when the caller collects.
 */
package com.data.remote.datasource.file

import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import core.model.ResponseColabo2FileExtensionBlockR001Data
import kotlinx.coroutines.flow.Flow

interface FilePolicyDataSource {

    suspend fun checkFileSave(
        request: RequestFlowFileSaveR001
    ): Flow<ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data>

    suspend fun getFileExtensionBlockList(
        request: RequestColabo2FileExtensionBlockR001
    ): Flow<ResponseColabo2FileExtensionBlockR001Data>

    suspend fun getFileUploadLimit(
        request: RequestColabo2FileSizeConfR001
    ): Flow<ResponseColabo2FileSizeConfR001Data>

}
