/*
 * Declares the contract for file-related server calls: saving file records, checking blocked
 * extensions, reading size settings, checking storage limits, uploading a request body described
 * by S3FileInfo, and sending voice recording files. Lookup calls suspend and return a Flow of
 * response data, while the two upload calls return one value: a Result<FileRec> or a Boolean.
 */
package com.brilalin.bizplay.collabo.file.repository

import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import com.data.remote.dto.file.ResponseFlowStorageLimitChecker
import com.brilalin.bizplay.collabo.comm.util.CountingRequestBody
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.content.template.vote.model.S3FileInfo
import core.model.ResponseColabo2FileExtensionBlockR001Data
import core.model.home.ProfilePopupData
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

interface FileUploadRepository {
    suspend fun requestFileSaveR001(request: RequestFlowFileSaveR001): Flow<ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data>
    suspend fun requestFileExtensionBlockR001(request: RequestColabo2FileExtensionBlockR001): Flow<ResponseColabo2FileExtensionBlockR001Data>
    suspend fun requestFileSizeConfR001(): Flow<ResponseColabo2FileSizeConfR001Data>

    suspend fun requestCheckStorageLimit(
        request: RequestFlowStorageLimitChecker
    ): Flow<ResponseFlowStorageLimitChecker>


    /**
     * The progress listener is optional and defaults to null, so callers may upload without
     * tracking progress.
     */
    suspend fun uploadFile(
        requestBody: RequestBody,
        info: S3FileInfo,
        progressCallback: CountingRequestBody.Listener? = null): Result<FileRec>

    /**
     * Unlike uploadFile, this takes a file URI rather than a prepared body, reports progress as an
     * Int, and returns a plain Boolean.
     */
    suspend fun uploadSttFile(
        fileUri: String,
        fileType: String,
        fileName: String,
        userProfilePopupData: ProfilePopupData,
        progressListener: (Int) -> Unit
    ): Boolean


}
