/*
 * Declares note operations: connection control, notification calls, and list, detail, write,
 * draft, setting, bookmark, read-confirm and deletion calls. Every method is non-suspending. Most
 * return Flows, some wrapped in BaseResponse and some raw. getNoteUnreadCount alone returns an
 * RxJava Single. connect, disconnect and the three notify methods return nothing.
 */
package com.domain.repository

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
import com.domain.entity.note.NoteWriteItem
import core.data.model.BaseResponse
import core.data.model.response.ResponseActReceivedMessageReadRx
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface NoteRepository {

    /**
     * Both return nothing, so whether connecting succeeds or fails is not reported through this
     * interface.
     */
    fun connect()
    fun disconnect()

    fun getNoteSentList(request: RequestActSentMessageRead) : Flow<BaseResponse<ResponseActSentMessageRead>>

    fun getNoteReceivedList(request: RequestActReceivedMessageRead) : Flow<BaseResponse<ResponseActReceivedMessageRead>>

    /**
     * Typed Flow<Any>, so collectors get no payload type and can rely only on emission or
     * completion.
     */
    fun getNoteReadAll() : Flow<Any>

    /**
     * pgNo and pgPerCnt are Ints here, unlike the String paging fields in
     * DocumentCentralRepository, and searchText is the only nullable parameter.
     */
    fun getNoteReceivedUser(messageSrno : String, searchText : String?, gubun : String, dvsnCd : String, pgNo : Int, pgPerCnt : Int ) : Flow<ResponseActWhoReceivedMessageRead>

    /**
     * replyYn defaults to "N", so callers who omit it send that flag, while the other three flags
     * must always be passed.
     */
    fun getNoteDetail(messageSrno: String, readYn : String, sendYn : String, replyYn : String = "N") : Flow<ResponseActDetailMessageRead>

    fun postFlowMessageInsert(requestActFlowMessageInsert: RequestActFlowMessageInsert) : Flow<ResponseActMessageInsert>

    /**
     * These are fire-and-forget calls with no return value; notifyRetrieve targets a list of user
     * strings, while notifyRetrieveToMe takes only the note id.
     */
    fun notifyRead(noteSrno : String)
    fun notifyRetrieve(noteSrno : String, users : List<String>)
    fun notifyRetrieveToMe(noteSrno : String)

    fun getTemporaryList(request: RequestActFlowMessageTemporaryRead) : Flow<BaseResponse<ResponseActFlowMessageTemporaryRead>>

    fun getSetting(request: RequestActFlowMessageSettingRead) : Flow<BaseResponse<ResponseActFlowMessageSettingRead>>

    fun getTemporaryDetail(request: RequestActDetailFlowMessageTemporaryRead) : Flow<BaseResponse<ResponseActDetailFlowMessageTemporaryRead>>

    /**
     * Draft update, insert and deletion all yield BaseResponse<Unit>, so only the wrapper itself
     * carries meaning.
     */
    fun updateTemporary(request: RequestActFlowMessageTemporaryUpdate) : Flow<BaseResponse<Unit>>

    fun insertTemporary(request: RequestActFlowMessageTemporaryInsert) : Flow<BaseResponse<Unit>>

    /**
     * Takes both requests together so that the draft detail and the settings are combined into one
     * NoteWriteItem; nothing is emitted when no item was built.
     */
    fun getTemporaryDetailAndSetting(
        requests: Pair<
                RequestActDetailFlowMessageTemporaryRead,
                RequestActFlowMessageSettingRead
                >
    ) : Flow<NoteWriteItem>

    fun deleteTemporary(request: RequestActFlowMessageTemporarySttsUpdate) : Flow<BaseResponse<Unit>>

    /**
     * Returns the response DTO directly rather than inside BaseResponse; type is a plain String
     * with no default.
     */
    fun deleteNote(messageSrno: String, type : String) : Flow<ResponseActDeleteMessageSttsUpdate>

    /**
     * Shares ResponseActMessageInsert as its result type with postFlowMessageInsert.
     */
    fun retrieveNote(messageSrno: String) : Flow<ResponseActMessageInsert>

    /**
     * The only RxJava member here: a Single emits once or fails, unlike the Flows, and both time
     * bounds are Strings with no format enforced by the signature.
     */
    fun getNoteUnreadCount(startDttm : String, endDttm : String) : Single<ResponseActReceivedMessageReadRx>

    fun getBookmarkList(request : RequestActFlowMessageBookmarkRead) : Flow<BaseResponse<ResponseActFlowMessageBookmarkRead>>

    fun insertBookmark(request: RequestActFlowMessageBookmarkInsert) : Flow<BaseResponse<Unit>>

    fun deleteBookmark(request: RequestActFlowMessageBookmarkDelete) : Flow<BaseResponse<Unit>>

    /**
     * The read-confirm list and delete calls follow the same BaseResponse pattern as the bookmark
     * methods above.
     */
    fun getReadAlarmList(request : RequestActFlowMessageReadConfirmRead) : Flow<BaseResponse<ResponseActFlowMessageReadConfrimRead>>

    fun deleteReadAlarm(request: RequestActFlowMessageReadConfirmDelete) : Flow<BaseResponse<Unit>>
}
