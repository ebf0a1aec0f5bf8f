/*
 * Declares the main screen's server calls; MainRemoteDataSourceModule binds
 * MainRemoteDataSourceImpl to this as a singleton. Each call takes one request object (getLinkUrl
 * takes a bare URL, getRsaKey takes nothing) and yields one response type. Results come back
 * either as a Kotlin Flow to collect or as an RxJava Single to subscribe to, and suspend calls
 * also need a coroutine.
 */
package com.brilalin.bizplay.collabo.main.repository.remote

import com.data.remote.dto.notice.RequestActNoticeFindDeploy
import com.data.remote.dto.notice.ResponseActNoticeFindDeploy
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.main.data.AppUpdateCheckData
import com.brilalin.bizplay.collabo.main.data.RequestActNoticeLogCreate
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmC002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AlamR101
import com.brilalin.bizplay.collabo.main.data.RequestColabo2ChatNotReadR001
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.main.data.RequestInttStatusU001
import com.brilalin.bizplay.collabo.main.data.RequestLinkUrl
import com.brilalin.bizplay.collabo.main.data.RequestPlanBasicBuyC001
import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.ResponseInttStatusU001
import com.brilalin.bizplay.collabo.main.data.ResponseLinkUrl
import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101

import core.data.model.response.ResponseActNoticeLogCreate
import core.data.model.response.ResponseColabo2AdmC002
import core.data.model.response.ResponseColabo2AlamR101
import core.data.model.response.ResponseColabo2ChatNotReadR001
import core.data.model.response.ResponseColabo2InvtR001
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.response.ResponseFlowCurTimeR001

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

/** Remote calls of the main screen (FLOW_MG_R001, notices, badges, settings, plan changes). */
interface MainRemoteDataSource {
    fun changeInttStatus(request: RequestInttStatusU001): Flow<ResponseInttStatusU001>
    /**
     * The FLOW_MG_R001 record is parsed into AppUpdateCheckData; fields the server omits take
     * their empty-string defaults.
     */
    fun checkUpdateApp(request: RequestFlowMgR001): Flow<AppUpdateCheckData>
    /**
     * An RxJava Single delivers exactly one response or one error, and only after subscription.
     */
    fun getAlarmSettingState(request: RequestColabo2SetR101): Single<ResponseColabo2SetR101>
    fun getChatCount(request: RequestColabo2ChatNotReadR001): Single<ResponseColabo2ChatNotReadR001>
    fun getInvitationData(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001>
    /**
     * Both suspend and Flow: the call needs a coroutine, and the returned Flow still has to be
     * collected.
     */
    suspend fun getLinkUrl(url: String): Flow<ResponseLinkUrl>
    suspend fun getNewNotice(request: RequestActNoticeFindDeploy): Flow<ResponseActNoticeFindDeploy>
    fun getNotice(request: RequestColabo2AdmR002): Flow<ResponseColabo2AdmR002>
    /**
     * Sends the COLABO2_ALAM_R101 body; getChatCount sends COLABO2_CHAT_NOT_READ_R001 the same
     * way, each returning a count response.
     */
    fun getNotificationCount(request: RequestColabo2AlamR101): Single<ResponseColabo2AlamR101>
    suspend fun getRsaKey(): Flow<ResponseFlowCurTimeR001>
    fun requestBusinessDowngrade(request: RequestPlanBasicBuyC001): Flow<ResponsePlanBasicBuyC001>
    /**
     * There are two read markers: this one sends ACT_NOTICE_LOG_CREATE for the new-notice popup,
     * and updateReadNotice sends COLABO2_ADM_C002.
     */
    fun updateReadNewNotice(request: RequestActNoticeLogCreate): Single<ResponseActNoticeLogCreate>
    fun updateReadNotice(request: RequestColabo2AdmC002): Single<ResponseColabo2AdmC002>
    fun updateUserSetting(request: RequestColabo2SetU101): Flow<ResponseColabo2SetU101>
}
