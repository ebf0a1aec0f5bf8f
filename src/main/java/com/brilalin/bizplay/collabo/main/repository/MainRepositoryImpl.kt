/*
 * Implements MainRepository by delegating every call to MainRemoteDataSource, which is injected
 * and is the only state held here. Most methods return the data source's Flow or Single unchanged,
 * so errors, threading and timing are whatever that source provides. Only getNewNotice and
 * checkUpdateApp reshape data. They use Flow.map, so the conversion runs on each emitted response
 * while the caller collects.
 */
package com.brilalin.bizplay.collabo.main.repository

import com.data.remote.dto.notice.RequestActNoticeFindDeploy
import com.data.remote.dto.notice.ResponseActNoticeFindDeploy
import com.domain.entity.notice.NewNoticeData
import com.domain.entity.notice.mapper
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.main.data.AppUpdateCheckData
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
import com.brilalin.bizplay.collabo.main.data.mapperToAppUpdateInfo
import com.brilalin.bizplay.collabo.main.repository.remote.MainRemoteDataSource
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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Constructor injection lets Hilt build this class for the binding in MainRepositoryModule.
 * remoteDataSource is public, so other code can reach the data source directly and skip the
 * mapping done below.
 */
class MainRepositoryImpl @Inject constructor(
    val remoteDataSource: MainRemoteDataSource
) : MainRepository {
    /**
     * Each response's noticeDetailRec entries are converted with mapper() and then ordered by
     * ascending index. Because sortedBy is stable, indexes 3, 1, 3 become 1, 3, 3, with the two 3s
     * kept in their received order. An empty record list yields an empty list, and an exception
     * thrown during mapping ends the Flow for the collector.
     */
    override suspend fun getNewNotice(
        request:  RequestActNoticeFindDeploy
    ): Flow<List<NewNoticeData>> =
        remoteDataSource.getNewNotice(request).map { response: ResponseActNoticeFindDeploy ->
            response.noticeDetailRec.map { it.mapper() }.sortedBy { it.index }
        }

    /**
     * Pass-through: the remote Flow is returned as is, with no mapping or error handling added
     * here. The same holds for changeInttStatus, getNotice, requestBusinessDowngrade and
     * getRsaKey.
     */
    override fun updateUserSetting(request: RequestColabo2SetU101): Flow<ResponseColabo2SetU101> =
        remoteDataSource.updateUserSetting(request)

    override fun changeInttStatus(request: RequestInttStatusU001): Flow<ResponseInttStatusU001> =
        remoteDataSource.changeInttStatus(request)

    override fun getNotice(request: RequestColabo2AdmR002): Flow<ResponseColabo2AdmR002> =
        remoteDataSource.getNotice(request)

    /**
     * Converts each raw AppUpdateCheckData into AppUpdateInfo via mapperToAppUpdateInfo, so
     * callers only ever see the converted type.
     */
    override fun checkUpdateApp(request: RequestFlowMgR001): Flow<AppUpdateInfo> =
        remoteDataSource.checkUpdateApp(request).map { response: AppUpdateCheckData ->
            response.mapperToAppUpdateInfo()
        }

    override fun requestBusinessDowngrade(request: RequestPlanBasicBuyC001): Flow<ResponsePlanBasicBuyC001> =
        remoteDataSource.requestBusinessDowngrade(request)

    override suspend fun getRsaKey(): Flow<ResponseFlowCurTimeR001> =
        remoteDataSource.getRsaKey()

    /**
     * From here on, each Single is returned straight from the data source. Subscription,
     * scheduling and error handling are left to the caller and the source.
     */
    override fun getInvitationData(
        request: RequestColabo2InvtR001
    ): Single<ResponseColabo2InvtR001> = remoteDataSource.getInvitationData(request)

    override fun getChatCount(
        request: RequestColabo2ChatNotReadR001
    ): Single<ResponseColabo2ChatNotReadR001> = remoteDataSource.getChatCount(request)

    override fun getNotificationCount(
        request: RequestColabo2AlamR101
    ): Single<ResponseColabo2AlamR101> = remoteDataSource.getNotificationCount(request)

    override fun getAlarmSettingState(
        request: RequestColabo2SetR101
    ): Single<ResponseColabo2SetR101> = remoteDataSource.getAlarmSettingState(request)

    override fun updateReadNotice(
        request: RequestColabo2AdmC002
    ): Single<ResponseColabo2AdmC002> = remoteDataSource.updateReadNotice(request)

    override fun updateReadNewNotice(
        request: RequestActNoticeLogCreate
    ): Single<ResponseActNoticeLogCreate> = remoteDataSource.updateReadNewNotice(request)

    override suspend fun getLinkUrl(url: String): Flow<ResponseLinkUrl> = remoteDataSource.getLinkUrl(url)
}
