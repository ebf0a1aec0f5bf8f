/*
 * Wraps the note endpoints of the remote service for the repository layer. Each method builds or
 * accepts a request DTO and passes it through FlowApiUtils.addCommonData with that request's
 * apiKey. It then sends the request through FlowService and emits the single response from a cold
 * Flow, so nothing is sent until collection, and each collection sends again. Methods that build
 * their own request read the user id and RGSN_DTTM from BizPref.Config via the application
 * Context. getNoteUnreadCount differs, returning an RxJava Single from FlowApiService.
 */
package com.data.remote.datasource.note

import android.content.Context

import com.data.remote.dto.note.RequestActDeleteMessageSttsUpdate
import com.data.remote.dto.note.RequestActDetailMessageRead
import com.data.remote.dto.note.RequestActFlowMessageInsert
import com.data.remote.dto.note.RequestActReadAllMessageUpdate
import com.data.remote.dto.note.RequestActReceivedMessageRead
import com.data.remote.dto.note.RequestActSentMessageRead
import com.data.remote.dto.note.RequestActWhoReceivedMessageRead
import com.data.remote.dto.note.RequestActWhoRetrieveMessageUpdate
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
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.BaseResponse
import core.data.model.response.ResponseActReceivedMessageReadRx
import core.data.pref.BizPref
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only injected collaborators and no mutable state. The Context is used only to read
 * preferences and to add common data to each request.
 */
class RemoteNoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    private val flowApiService: FlowApiService,
    @ApplicationContext private val context: Context,
) : RemoteNoteDataSource {
    /**
     * Loads one note's detail. The Y/N flags are copied into the request as given.
     */
    override fun getNoteDetail(
        messageSrno: String,
        readYn: String,
        sendYn: String,
        replyYn: String,
    ): Flow<ResponseActDetailMessageRead> = flow {
        // The DTO takes readYn, then messageSrno, then sendYn and replyYn. That order differs from
        // this method's parameters, so keep these positional arguments in step with the DTO when
        // either changes.
        val param = RequestActDetailMessageRead(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            readYn,
            messageSrno,
            sendYn,
            replyYn
        )
        // The DTO is built inside the flow block, so preferences are read at collection time, not
        // when getNoteDetail is called. flowOn moves this whole block, network call included, onto
        // Dispatchers.IO. An exception from the service ends the flow and reaches the collector.
        emit(flowService.requestActDetailMessageRead(FlowApiUtils.addCommonData(context, param, param.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * The caller supplies the full request, user fields included; this method only adds common
     * data and switches to IO.
     */
    override fun getNoteSentList(request: RequestActSentMessageRead): Flow<BaseResponse<ResponseActSentMessageRead>> = flow {
        emit(flowService.requestActSentMessageRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    override fun getNoteReceivedList(request: RequestActReceivedMessageRead): Flow<BaseResponse<ResponseActReceivedMessageRead>> = flow {
        emit(flowService.requestActReceivedMessageRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the Flow methods, this builds the request at call time, so preferences are read when
     * getNoteUnreadCount runs. dvsnCd is fixed to COUNT, and no dispatcher is chosen here.
     */
    override fun getNoteUnreadCount(startDttm: String, endDttm: String): Single<ResponseActReceivedMessageReadRx> {
        val data = RequestActReceivedMessageRead(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            startDttm = startDttm,
            endDttm = endDttm,
            dvsnCd = "COUNT"
        )
        return flowApiService.requestActReceivedMessageRead(
            FlowApiUtils.addCommonData(context, data, data.apiKey)
        )
    }

    /**
     * Pages through the recipients of one note. pgNo and pgPerCnt become strings, with the page
     * size placed before the page number: pgNo 2 and pgPerCnt 20 are passed as "20" then "2".
     * searchText may be null and is passed through unchanged.
     */
    override fun getNoteReceiveUser(
        messageSrno: String,
        searchText: String?,
        gubun: String,
        dvsnCd: String,
        pgNo: Int,
        pgPerCnt: Int
    ): Flow<ResponseActWhoReceivedMessageRead> = flow {
        val param = RequestActWhoReceivedMessageRead(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            messageSrno,
            pgPerCnt.toString(),
            pgNo.toString(),
            dvsnCd,
            gubun,
            searchText
        )
        emit(flowService.requestActWhoReceivedMessageRead(FlowApiUtils.addCommonData(context, param, param.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Marks every note read for the current user. The request carries only the user fields, and
     * the response is emitted as Any, so collectors get no typed result.
     */
    override fun getNoteReadAll(): Flow<Any> = flow {
        val param = RequestActReadAllMessageUpdate(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
        )
        emit(flowService.requestActReadAllMessageUpdate(FlowApiUtils.addCommonData(context, param, param.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a retrieve request for one note identified by its serial number, using the current
     * user's fields.
     */
    override fun retrieveNote(messageSrno: String): Flow<ResponseActMessageInsert> = flow {
        val param = RequestActWhoRetrieveMessageUpdate(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            messageSrno
        )
        emit(flowService.requestActFlowMessageInsert(FlowApiUtils.addCommonData(context, param, param.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * The request holds a list of serial numbers, but this method always sends a one-element list.
     * For example, messageSrno "123" becomes a list holding DeleteMessageSrno("123"), and type is
     * passed as given.
     */
    override fun deleteNote(messageSrno: String, type: String): Flow<ResponseActDeleteMessageSttsUpdate> = flow {
        val param = RequestActDeleteMessageSttsUpdate(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            listOf(RequestActDeleteMessageSttsUpdate.DeleteMessageSrno(messageSrno)),
            type
        )
        emit(flowService.requestActDeleteMessageSttsUpdate(FlowApiUtils.addCommonData(context, param, param.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * The caller builds the whole message request; common data is added before sending on IO.
     */
    override fun postFlowMessageInsert(requestActFlowMessageInsert: RequestActFlowMessageInsert): Flow<ResponseActMessageInsert> = flow {
        emit(
            flowService.requestActFlowMessageInsert(
                FlowApiUtils.addCommonData(context, requestActFlowMessageInsert, requestActFlowMessageInsert.apiKey)
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This flow and every flow below have no flowOn, so the service call runs in whichever
     * coroutine context collects them.
     */
    override fun getSetting(request: RequestActFlowMessageSettingRead): Flow<BaseResponse<ResponseActFlowMessageSettingRead>> = flow {
        emit(flowService.requestActFlowMessageSettingRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }
    /**
     * Reads read-confirmation entries; all request fields come from the caller's DTO.
     */
    override fun getReadAlarmList(request: RequestActFlowMessageReadConfirmRead): Flow<BaseResponse<ResponseActFlowMessageReadConfrimRead>> = flow {
        emit(flowService.requestActFlowMessageReadConfirmRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * The response body is Unit, so only the BaseResponse envelope tells the caller whether the
     * delete succeeded.
     */
    override fun deleteReadAlarm(request: RequestActFlowMessageReadConfirmDelete): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageReadConfirmDelete(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Lists temporary messages using the caller's request as is, after common data is added.
     */
    override fun getTemporaryList(request: RequestActFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActFlowMessageTemporaryRead>> = flow {
        emit(flowService.requestActFlowMessageTemporaryRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Reads one temporary message's detail, selected by the fields of the caller's request.
     */
    override fun getTemporaryDetail(request: RequestActDetailFlowMessageTemporaryRead): Flow<BaseResponse<ResponseActDetailFlowMessageTemporaryRead>> = flow {
        emit(flowService.requestActDetailFlowMessageTemporaryRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Stores a new temporary message; like the other writes here, it yields only a BaseResponse
     * envelope.
     */
    override fun insertTemporary(request: RequestActFlowMessageTemporaryInsert): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageTemporaryInsert(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Updates an existing temporary message identified by the caller's request.
     */
    override fun updateTemporary(request: RequestActFlowMessageTemporaryUpdate): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageTemporaryUpdate(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Removal of a temporary message is sent as a status update request, not as a separate delete
     * request.
     */
    override fun deleteTemporary(request: RequestActFlowMessageTemporarySttsUpdate): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageTemporarySttsUpdate(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Adds a bookmark described by the caller's request; the result carries no body beyond the
     * envelope.
     */
    override fun insertBookmark(request: RequestActFlowMessageBookmarkInsert): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageBookmarkInsert(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Removes a bookmark described by the caller's request; the result carries no body beyond the
     * envelope.
     */
    override fun deleteBookmark(request: RequestActFlowMessageBookmarkDelete): Flow<BaseResponse<Unit>> = flow {
        emit(flowService.requestActFlowMessageBookmarkDelete(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * Reads the bookmark list, leaving every request field to the caller's DTO.
     */
    override fun getBookmarkList(request: RequestActFlowMessageBookmarkRead): Flow<BaseResponse<ResponseActFlowMessageBookmarkRead>> = flow {
        emit(flowService.requestActFlowMessageBookmarkRead(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }
}
