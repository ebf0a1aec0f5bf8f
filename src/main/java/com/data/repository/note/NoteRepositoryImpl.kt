/*
 * Implements NoteRepository by handing each call to one of two remote sources:
 * RemoteNoteDataSource supplies the request flows and one RxJava Single, and
 * RemoteNoteSocketDataSource handles connect, disconnect and the read and retrieve notifications.
 * Most methods return the source's Flow or Single as it is, so threading, retries and error shape
 * come from the sources. Only getTemporaryDetailAndSetting does more. It zips a draft's detail
 * with the message settings into a NoteWriteItem. Whether it fetches settings depends on a deploy
 * list that is loaded once, on first use.
 */
package com.data.repository.note

import android.content.Context

import com.data.remote.datasource.note.RemoteNoteDataSource
import com.data.remote.datasource.note.RemoteNoteSocketDataSource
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
import com.data.remote.dto.note.setting.toNoteSetting
import com.data.remote.dto.note.temporary.RequestActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryInsert
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporarySttsUpdate
import com.data.remote.dto.note.temporary.RequestActFlowMessageTemporaryUpdate
import com.data.remote.dto.note.temporary.ResponseActDetailFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.ResponseActFlowMessageTemporaryRead
import com.data.remote.dto.note.temporary.toNoteWriteItem
import com.domain.entity.note.NoteWriteItem
import com.domain.repository.NoteRepository
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.response.ResponseActReceivedMessageReadRx
import core.data.utils.isResponseError

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class NoteRepositoryImpl @Inject constructor(
    private val remoteNoteDataSource: RemoteNoteDataSource,
    private val remoteNoteSocketDataSource: RemoteNoteSocketDataSource,
    private val funcDeployListManager: FuncDeployListManager,
    @ApplicationContext private val context: Context
): NoteRepository {
    /**
     * The deploy list is read on the first access to funcDeployList, not when the repository is
     * built, and that instance is then reused. Kotlin's default lazy is synchronized, so
     * concurrent first readers cause a single getFuncDeployList call.
     */
    private val funcDeployListLazy: Lazy<FUNC_DEPLOY_LIST> = lazy {
        funcDeployListManager.getFuncDeployList()
    }
    /**
     * Every read goes through the Lazy, so only getTemporaryDetailAndSetting, the one user,
     * triggers the load.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST
        get() = funcDeployListLazy.value

    /**
     * Bookmark, read-alarm and draft deletes return the source's BaseResponse<Unit> flow
     * unchanged, with no error check here.
     */
    override fun deleteBookmark(request: RequestActFlowMessageBookmarkDelete): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.deleteBookmark(request)
    }

    /**
     * messageSrno and type are passed through as raw strings and are not validated here.
     */
    override fun deleteNote(messageSrno: String, type: String): Flow<ResponseActDeleteMessageSttsUpdate> {
        return remoteNoteDataSource.deleteNote(messageSrno, type)
    }

    override fun deleteReadAlarm(request: RequestActFlowMessageReadConfirmDelete): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.deleteReadAlarm(request)
    }

    override fun deleteTemporary(request: RequestActFlowMessageTemporarySttsUpdate): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.deleteTemporary(request)
    }

    override fun getBookmarkList(request: RequestActFlowMessageBookmarkRead): Flow<BaseResponse<ResponseActFlowMessageBookmarkRead>> {
        return remoteNoteDataSource.getBookmarkList(request)
    }

    /**
     * The four flags are forwarded in the same order the source expects: read, send, reply.
     */
    override fun getNoteDetail(
        messageSrno: String,
        readYn: String,
        sendYn: String,
        replyYn: String
    ): Flow<ResponseActDetailMessageRead> {
        return remoteNoteDataSource.getNoteDetail(messageSrno, readYn, sendYn, replyYn)
    }

    /**
     * The element type is Any, so a collector has to check or cast what it receives.
     */
    override fun getNoteReadAll(): Flow<Any> {
        return remoteNoteDataSource.getNoteReadAll()
    }

    override fun getNoteReceivedList(request: RequestActReceivedMessageRead): Flow<BaseResponse<ResponseActReceivedMessageRead>> {
        return remoteNoteDataSource.getNoteReceivedList(request)
    }

    /**
     * A null searchText is passed through as null. pgNo and pgPerCnt go to the source as given,
     * without range checks.
     */
    override fun getNoteReceivedUser(
        messageSrno: String,
        searchText: String?,
        gubun: String,
        dvsnCd: String,
        pgNo: Int,
        pgPerCnt: Int
    ): Flow<ResponseActWhoReceivedMessageRead> {
        return remoteNoteDataSource.getNoteReceiveUser(messageSrno, searchText, gubun, dvsnCd, pgNo, pgPerCnt)
    }

    override fun getNoteSentList(request: RequestActSentMessageRead): Flow<BaseResponse<ResponseActSentMessageRead>> {
        return remoteNoteDataSource.getNoteSentList(request)
    }

    /**
     * This is the only RxJava Single here, so callers subscribe instead of collecting a Flow.
     */
    override fun getNoteUnreadCount(startDttm: String, endDttm: String): Single<ResponseActReceivedMessageReadRx> {
        return remoteNoteDataSource.getNoteUnreadCount(startDttm, endDttm)
    }

    override fun getReadAlarmList(request: RequestActFlowMessageReadConfirmRead): Flow<BaseResponse<ResponseActFlowMessageReadConfrimRead>> {
        return remoteNoteDataSource.getReadAlarmList(request)
    }

    override fun getSetting(request: RequestActFlowMessageSettingRead): Flow<BaseResponse<ResponseActFlowMessageSettingRead>> {
        return remoteNoteDataSource.getSetting(request)
    }

    override fun getTemporaryDetail(request: RequestActDetailFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActDetailFlowMessageTemporaryRead>> {
        return remoteNoteDataSource.getTemporaryDetail(request)
    }

    /**
     * The first element of the pair is the draft detail request and the second is the settings
     * request. The result flow emits one NoteWriteItem per zipped pair, or fails.
     */
    override fun getTemporaryDetailAndSetting(
        requests: Pair<RequestActDetailFlowMessageTemporaryRead, RequestActFlowMessageSettingRead>,
    ): Flow<NoteWriteItem> {
        // Maps each response to the first entry of respData, or to null when respData is null. If
        // respData is an empty list, the standard first() throws NoSuchElementException, which
        // reaches the catch below.
        val temporaryDetailFlow = remoteNoteDataSource.getTemporaryDetail(requests.first).map {
            it.isResponseError()
            it.respData?.first()
        }
        // Settings are only fetched when the feature is deployed; otherwise an empty setting is used
        val settingFlow = if (funcDeployList.MESSAGE_SETTINGS.isNotNullOrBlank()) {
            // This has the same mapping as the detail flow. A null or missing first setting
            // becomes null and is rejected in the zip block.
            remoteNoteDataSource.getSetting(requests.second).map {
                it.isResponseError()
                it.respData?.first()
            }
        } else {
            // The fallback emits ofEmpty once and completes, so the zip gets exactly one setting
            // to pair with the first detail.
            flow { emit(ResponseActFlowMessageSettingRead.ofEmpty) }
        }

        // zip pairs the nth detail with the nth setting and stops when either flow completes. For
        // example, one detail and one setting give one NoteWriteItem, and one detail with no
        // setting gives none.
        return temporaryDetailFlow.zip(settingFlow) { remoteTemporaryDetail: ResponseActDetailFlowMessageTemporaryRead?,  remoteSetting: ResponseActFlowMessageSettingRead? ->
            remoteTemporaryDetail!!
            // A null detail or setting makes the !! throw a NullPointerException. The catch below
            // logs it and passes it on to the collector.
            remoteSetting!!

            // The setting is converted to its domain form first and then merged into the draft's
            // NoteWriteItem.
            remoteTemporaryDetail.toNoteWriteItem(remoteSetting.toNoteSetting())
        }.catch {
            PrintLog.printErrorLog("JDO","getTemporaryDetailAndSetting :: NoteRepository >> ERROR ($it)")
            throw it
        }
    }

    /**
     * Draft list, bookmark insert and draft insert are passed straight through. Any error
     * inspection is left to callers.
     */
    override fun getTemporaryList(request: RequestActFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActFlowMessageTemporaryRead>> {
        return remoteNoteDataSource.getTemporaryList(request)
    }

    override fun insertBookmark(request: RequestActFlowMessageBookmarkInsert): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.insertBookmark(request)
    }

    override fun insertTemporary(request: RequestActFlowMessageTemporaryInsert): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.insertTemporary(request)
    }

    /**
     * The socket notifications return nothing, so callers get no confirmation that the notice was
     * sent.
     */
    override fun notifyRead(noteSrno: String) {
        remoteNoteSocketDataSource.notifyRead(noteSrno)
    }

    /**
     * users is forwarded as given. An empty list is passed on unchanged.
     */
    override fun notifyRetrieve(noteSrno: String, users: List<String>) {
        remoteNoteSocketDataSource.notifyRetrieve(noteSrno, users)
    }

    override fun notifyRetrieveToMe(noteSrno: String) {
        remoteNoteSocketDataSource.notifyRetrieveToMe(noteSrno)
    }

    /**
     * Sending a message returns the source's ResponseActMessageInsert flow untouched.
     */
    override fun postFlowMessageInsert(requestActFlowMessageInsert: RequestActFlowMessageInsert): Flow<ResponseActMessageInsert> {
        return remoteNoteDataSource.postFlowMessageInsert(requestActFlowMessageInsert)
    }

    /**
     * The socket connection lifecycle belongs to the socket source. This method and disconnect
     * just forward the call.
     */
    override fun connect() {
        remoteNoteSocketDataSource.connect()
    }

    override fun disconnect() {
        remoteNoteSocketDataSource.disconnect()
    }

    /**
     * Retrieving a note returns the same response type as sending one, taken from the source
     * unchanged.
     */
    override fun retrieveNote(messageSrno: String): Flow<ResponseActMessageInsert> {
        return remoteNoteDataSource.retrieveNote(messageSrno)

    }

    /**
     * Draft updates return the source's BaseResponse<Unit> flow with no mapping.
     */
    override fun updateTemporary(request: RequestActFlowMessageTemporaryUpdate): Flow<BaseResponse<Unit>> {
        return remoteNoteDataSource.updateTemporary(request)
    }

}
