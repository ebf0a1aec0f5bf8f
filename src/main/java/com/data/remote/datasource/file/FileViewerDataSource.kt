/*
 * Declares the remote calls used around file viewing: a Google Docs preview link, attachment list
 * and detail lookups, an activity file list, a viewer info check, a file folder read and a chat
 * message read. Most results come back as a Flow. The exceptions are getFileViewerInfo, which
 * returns its BaseResponseK directly, and getGoogleDocsPreview, which is not suspend and so can be
 * called outside a coroutine. FileViewerRemoteDataSourceModule binds FileViewerDataSourceImpl to
 * this interface.
 */
package com.data.remote.datasource.file

import com.data.remote.dto.file.RequestGDriveItem
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileList
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckRespData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow

interface FileViewerDataSource {

    fun getGoogleDocsPreview(
        request: RequestGDriveItem
    ): Flow<ResponseGoogleDocsLink>

    suspend fun requestColabo2AtchL101(
        request: RequestColabo2AtchL101
    ): Flow<ResponseColabo2AtchL101>

    suspend fun requestColabo2AtchR001(
        request: RequestColabo2AtchR001
    ): Flow<ResponseColabo2AtchR001>

    suspend fun requestActFileList(
        request: RequestActFileList
    ): Flow<ResponseActFileList>

    /**
     * Returns the wrapped response itself rather than a Flow, so callers get a single result when
     * the call returns, with no collection step.
     */
    suspend fun getFileViewerInfo(
        request: RequestActFileCheckReqData
    ): BaseResponseK<ResponseActFileCheckRespData>

    suspend fun requestColabo2FileFldR001(
        request: RequestColabo2FileFldR001
    ): Flow<ResponseColabo2FileFldR001>

    /**
     * Unlike the other Flow methods here, the chat message type keeps the BaseResponse wrapper in
     * each emitted value.
     */
    suspend fun requestColabo2ChatMsgR001(
        request: RequestColabo2ChatMsgR001
    ): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>
}
