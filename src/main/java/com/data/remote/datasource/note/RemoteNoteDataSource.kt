/*
 * Declares the note server calls: reading, sending, retrieving and deleting notes, and managing
 * settings, read confirmations, temporary drafts and bookmarks. Every call returns a Flow except
 * the unread count, which returns an RxJava Single. Calls that take one request object wrap the
 * reply in BaseResponse, except postFlowMessageInsert. Calls that take separate parameters return
 * the bare response type.
 */
package com.data.remote.datasource.note

import com.data.remote.dto.note.RequestActFlowMessageInsert
import com.data.remote.dto.note.RequestActReceivedMessageRead
import com.data.remote.dto.note.RequestActSentMessageRead
import com.data.remote.dto.note.ResponseActDeleteMessageSttsUpdate
import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.data.remote.dto.note.ResponseActMessageInsert
import com.data.remote.dto.note.ResponseActReceivedMessageRead
import com.data.remote.dto.note.ResponseActSentMessageRead
import com.data.remote.dto.note.ResponseActWhoReceivedMessageRead
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkDelete
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkInsert
import com.data.remote.dto.note.bookmark.RequestActFlowMessageBookmarkRead
import com.data.remote.dto.note.bookmark.ResponseActFlowMessageBookmarkRead
import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmDelete
import com.data.remote.dto.note.readalarm.RequestActFlowMessageReadConfirmRead
import com.data.remote.dto.note.readalarm.ResponseActFlowMessageReadConfrimRead
import com.data.remote.dto.note.setting.RequestActFlowMessageSettingRead
import com.data.remote.dto.note.setting.ResponseActFlowMessageSettingRead
import com.data.remote.dto.note.temporary.RequestActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryInsert
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporarySttsUpdate
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryUpdate
import com.data.remote.dto.note.temporary.ResponseActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.ResponseActFlowMessageTemporaryRead
import core.data.model.BaseResponse
import core.data.model.response.ResponseActReceivedMessageReadRx
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface RemoteNoteDataSource {
    /**
     * Only messageSrno picks the note; the three Yn strings are further request values that
     * callers must supply.
     */
    fun getNoteDetail(
        messageSrno: String,
        readYn: String,
        sendYn: String,
        replyYn: String
    ): Flow<ResponseActDetailMessageRead>

    fun getNoteSentList(request: RequestActSentMessageRead): Flow<BaseResponse<ResponseActSentMessageRead>>

    fun getNoteReceivedList(request: RequestActReceivedMessageRead): Flow<BaseResponse<ResponseActReceivedMessageRead>>

    /**
     * This returns a Single, so it is subscribed rather than collected and yields one value or an
     * error.
     */
    fun getNoteUnreadCount(startDttm: String, endDttm: String): Single<ResponseActReceivedMessageReadRx>

    /**
     * searchText is the only parameter that may be null, and every other parameter must be given.
     */
    fun getNoteReceiveUser(
        messageSrno: String,
        searchText: String?,
        gubun: String,
        dvsnCd: String,
        pgNo: Int,
        pgPerCnt: Int
    ): Flow<ResponseActWhoReceivedMessageRead>

    /**
     * The reply is typed Any, so a caller that needs its fields has to cast it.
     */
    fun getNoteReadAll(): Flow<Any>

    fun retrieveNote(messageSrno: String): Flow<ResponseActMessageInsert>

    fun deleteNote(messageSrno: String, type: String): Flow<ResponseActDeleteMessageSttsUpdate>

    fun postFlowMessageInsert(requestActFlowMessageInsert: RequestActFlowMessageInsert): Flow<ResponseActMessageInsert>

    fun getSetting(request: RequestActFlowMessageSettingRead): Flow<BaseResponse<ResponseActFlowMessageSettingRead>>

    fun getReadAlarmList(request: RequestActFlowMessageReadConfirmRead): Flow<BaseResponse<ResponseActFlowMessageReadConfrimRead>>

    /**
     * Calls whose reply is typed BaseResponse<Unit> carry no body, so success or failure is read
     * from the wrapper's own fields.
     */
    fun deleteReadAlarm(request: RequestActFlowMessageReadConfirmDelete): Flow<BaseResponse<Unit>>

    fun getTemporaryList(request: RequestActFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActFlowMessageTemporaryRead>>

    fun getTemporaryDetail(request: RequestActDetailFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActDetailFlowMessageTemporaryRead>>

    fun insertTemporary(request: RequestActFlowMessageTemporaryInsert): Flow<BaseResponse<Unit>>

    fun updateTemporary(request: RequestActFlowMessageTemporaryUpdate): Flow<BaseResponse<Unit>>

    fun deleteTemporary(request: RequestActFlowMessageTemporarySttsUpdate): Flow<BaseResponse<Unit>>

    fun insertBookmark(request: RequestActFlowMessageBookmarkInsert): Flow<BaseResponse<Unit>>

    fun deleteBookmark(request: RequestActFlowMessageBookmarkDelete): Flow<BaseResponse<Unit>>

    /**
     * The bookmark list, like the other request-object reads, arrives inside BaseResponse, and its
     * data has to be taken out of the wrapper.
     */
    fun getBookmarkList(request: RequestActFlowMessageBookmarkRead): Flow<BaseResponse<ResponseActFlowMessageBookmarkRead>>
}
