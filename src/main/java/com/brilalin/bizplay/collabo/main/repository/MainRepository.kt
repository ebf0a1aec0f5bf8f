/*
 * Declares what the main package's data layer offers to callers: each method takes one request
 * object (or a URL string) and hands back the server's reply. It mixes two async styles, and
 * callers must handle each one correctly. Some methods return coroutine Flows, and a few of those
 * are obtained only through a suspend call. Others return RxJava Singles that deliver one value or
 * one error. MainRepositoryImpl forwards each call to a remote data source, and a Hilt module
 * binds it to this interface.
 */
package com.brilalin.bizplay.collabo.main.repository

import com.data.remote.dto.notice.RequestActNoticeFindDeploy
import com.domain.entity.notice.NewNoticeData
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.main.data.AppUpdateInfo
import com.brilalin.bizplay.collabo.main.data.RequestActNoticeLogCreate
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmC002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AlamR101
import com.brilalin.bizplay.collabo.main.data.RequestColabo2ChatNotReadR001
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.main.data.RequestInttStatusU001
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

/**
 * Callers depend on this type rather than the implementation, and Hilt supplies the bound
 * instance. A method added here must also be overridden in MainRepositoryImpl, or the build fails.
 */
interface MainRepository {
    /**
     * Suspend plus Flow means the caller must be inside a coroutine to obtain the stream and must
     * then collect it. The implementation emits the list already sorted by index.
     */
    suspend fun getNewNotice(request: RequestActNoticeFindDeploy): Flow<List<NewNoticeData>>
    fun updateUserSetting(request: RequestColabo2SetU101): Flow<ResponseColabo2SetU101>
    fun changeInttStatus(request: RequestInttStatusU001): Flow<ResponseInttStatusU001>
    fun getNotice(request: RequestColabo2AdmR002): Flow<ResponseColabo2AdmR002>
    fun checkUpdateApp(request: RequestFlowMgR001): Flow<AppUpdateInfo>
    fun requestBusinessDowngrade(request: RequestPlanBasicBuyC001): Flow<ResponsePlanBasicBuyC001>

    suspend fun getRsaKey(): Flow<ResponseFlowCurTimeR001>

    /**
     * Each Single-returning method below yields exactly one response or one error to an RxJava
     * subscriber.
     */
    fun getInvitationData(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001>
    fun getChatCount(request: RequestColabo2ChatNotReadR001): Single<ResponseColabo2ChatNotReadR001>
    fun getNotificationCount(request: RequestColabo2AlamR101): Single<ResponseColabo2AlamR101>
    fun getAlarmSettingState(request: RequestColabo2SetR101): Single<ResponseColabo2SetR101>
    fun updateReadNotice(request: RequestColabo2AdmC002): Single<ResponseColabo2AdmC002>
    fun updateReadNewNotice(request: RequestActNoticeLogCreate): Single<ResponseActNoticeLogCreate>
    suspend fun getLinkUrl(url: String): Flow<ResponseLinkUrl>
}
