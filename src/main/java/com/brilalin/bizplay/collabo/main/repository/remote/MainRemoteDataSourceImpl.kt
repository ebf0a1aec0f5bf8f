/*
 * Fetches and updates main-screen server data by turning each typed request into a parameter map
 * with FlowApiUtils.addCommonData and handing it to one of two injected services. Methods
 * returning an RxJava Single call FlowApiService and build their map when the method itself runs.
 * Methods returning Flow call FlowService inside a cold flow builder, so the map is built and the
 * call made only when a collector starts. Most of these flows are moved onto Dispatchers.IO with
 * flowOn. No state is shared between calls beyond the injected services and application context.
 */
package com.brilalin.bizplay.collabo.main.repository.remote

import android.content.Context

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
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.response.ResponseActNoticeLogCreate
import core.data.model.response.ResponseColabo2AdmC002
import core.data.model.response.ResponseColabo2AlamR101
import core.data.model.response.ResponseColabo2ChatNotReadR001
import core.data.model.response.ResponseColabo2InvtR001
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.pref.BizPref
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only injected dependencies; the application context is used both for addCommonData and for
 * reading BizPref values, and does not tie this object to any screen's lifetime.
 */
class MainRemoteDataSourceImpl @Inject constructor(
    private val service: FlowApiService,
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
): MainRemoteDataSource {

    override fun changeInttStatus(request: RequestInttStatusU001): Flow<ResponseInttStatusU001> = flow {
        // Built inside the flow block, so a flow that is never collected triggers neither the map
        // build nor the network call, and each new collection repeats both.
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(flowService.requestInttStatusU001(map))
    }.flowOn(Dispatchers.IO)

    override fun checkUpdateApp(request: RequestFlowMgR001): Flow<AppUpdateCheckData>  = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        val response = flowService.checkUpdateApp(map)
        // Unlike changeInttStatus, the response goes through emitRemote instead of a plain emit,
        // so what collectors receive depends on that helper.
        emitRemote(response)
    }.flowOn(Dispatchers.IO)

    override fun getAlarmSettingState(request: RequestColabo2SetR101): Single<ResponseColabo2SetR101>  {
        // The map is built eagerly when this method is called, not when the returned Single is
        // subscribed, so its parameters reflect the moment of this call.
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getAlarmSettingState(map)
    }

    override fun getChatCount(request: RequestColabo2ChatNotReadR001): Single<ResponseColabo2ChatNotReadR001> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getChatCount(map)
    }

    override fun getInvitationData(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getInvitationData(map)
    }

    override suspend fun getLinkUrl(url: String): Flow<ResponseLinkUrl> = flow {
        // User id and RGSN_DTTM are read from BizPref at collection time, so the request carries
        // whatever values are stored when the flow is collected, together with the caller's url.
        val request = RequestLinkUrl(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            url
        )

        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(flowService.requestLinkUrl(map))
    }.flowOn(Dispatchers.IO)

    override suspend fun getNewNotice(request: RequestActNoticeFindDeploy): Flow<ResponseActNoticeFindDeploy> = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        // Same emitRemote path as checkUpdateApp; this flow has no flowOn, so the call runs in the
        // collector's context.
        val response = flowService.getNewNotice(map)
        emitRemote(response)
    }

    override fun getNotice(request: RequestColabo2AdmR002): Flow<ResponseColabo2AdmR002> = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        emit(flowService.getNotice(map))
    }.flowOn(Dispatchers.IO)

    override fun getNotificationCount(request: RequestColabo2AlamR101): Single<ResponseColabo2AlamR101> {
        // Same eager map build as getAlarmSettingState; the network work itself is left to the
        // caller's subscription.
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getNotificationCount(map)
    }

    override suspend fun getRsaKey(): Flow<ResponseFlowCurTimeR001> = flow {
        // Any() carries no fields of its own, so the map holds only what addCommonData adds, with
        // the fixed key FLOW_CUR_TIME_R001 taking the place of a request's apiKey.
        val map = FlowApiUtils.addCommonData(context, Any(), "FLOW_CUR_TIME_R001")
        emit(flowService.getRsaKey(map))
    }.flowOn(Dispatchers.IO)

    override fun requestBusinessDowngrade(request: RequestPlanBasicBuyC001): Flow<ResponsePlanBasicBuyC001> = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        // Emits the service result once per collection; an exception thrown by the call propagates
        // to the collector instead of being emitted.
        emit(flowService.requestBusinessDowngrade(map))
    }.flowOn(Dispatchers.IO)

    override fun updateReadNewNotice(request: RequestActNoticeLogCreate): Single<ResponseActNoticeLogCreate> {
        // As with the other Single methods, the parameters are fixed here and the returned Single
        // is passed through unchanged.
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.updateReadNewNotice(map)
    }

    override fun updateReadNotice(request: RequestColabo2AdmC002): Single<ResponseColabo2AdmC002> {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.updateReadNotice(map)
    }

    override fun updateUserSetting(request: RequestColabo2SetU101): Flow<ResponseColabo2SetU101> = flow {
        val map = FlowApiUtils.addCommonData(context, request, request.apiKey)
        // One value per collection, as in requestBusinessDowngrade; a caller wanting a repeat
        // update must collect again.
        emit(flowService.updateUserSetting(map))
    }.flowOn(Dispatchers.IO)

}
