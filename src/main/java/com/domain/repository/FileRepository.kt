/*
 * Declares file operations: image download, download-history logging, viewer info, folder and
 * attachment queries, chat message reads, file lists and a Google Docs preview. The return styles
 * vary: downloadImage yields a Kotlin Result, addFlowFileDownloadHistory returns a BaseResponseK
 * directly, getGoogleDocsPreview is non-suspending, and the rest are suspending Flows.
 */
package com.domain.repository

import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.data.remote.dto.file.RequestGDriveItem
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileList
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow

interface FileRepository {
    /**
     * Returns Result<Unit> instead of a Flow, so one success-or-failure value covers the whole
     * list of URLs rather than each image.
     */
    suspend fun downloadImage(imageUrls: List<String>): Result<Unit>
    suspend fun addFlowFileDownloadHistory(request: RequestFlowFileDownHstrC001): BaseResponseK<Unit>
    /**
     * The file record in the Pair is non-null, while the String beside it is nullable.
     */
    suspend fun getFileViewerInfo(request: RequestActFileCheckReqData) : Flow<Pair<ResponseActFileCheckFileRec, String?>>
    suspend fun requestColabo2FileFldR001(request: RequestColabo2FileFldR001) : Flow<ResponseColabo2FileFldR001>
    suspend fun requestColabo2AtchL101(request: RequestColabo2AtchL101) : Flow<ResponseColabo2AtchL101>
    suspend fun requestColabo2AtchR001(request: RequestColabo2AtchR001) : Flow<ResponseColabo2AtchR001>
    /* 채팅용*/
    suspend fun requestColabo2ChatMsgR001(request: RequestColabo2ChatMsgR001) : Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>
    suspend fun requestActFileList(request: RequestActFileList) : Flow<ResponseActFileList>

    fun getGoogleDocsPreview(request: RequestGDriveItem) : Flow<ResponseGoogleDocsLink>
}
