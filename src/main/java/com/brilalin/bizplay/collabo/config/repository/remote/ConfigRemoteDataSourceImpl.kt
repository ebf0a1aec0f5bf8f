/*
 * Sends the app's configuration, profile, banner and menu requests to the remote API. Every method
 * passes the caller's request, or for the portal menu an empty object, to
 * FlowApiUtils.addCommonData along with the application context and an api key, then hands the
 * result to one of two injected services. The getFlowOneProj, getFlowBranchR002,
 * getFlowCurTimeR001 and getFlowBannerR001 calls go through FlowApiService and return its Single
 * as is. The rest go through FlowService, either called directly from a suspend function or
 * wrapped in a cold flow that runs on Dispatchers.IO. No mutable state is kept, so the methods can
 * be called in any order.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import android.content.Context

import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.data.remote.dto.enter.krx.ResponseActKrxSecretR001
import com.brilalin.bizplay.collabo.config.model.RequestActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.RequestActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.RequestActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.RequestActPortalTotalAppListReqData
import com.brilalin.bizplay.collabo.config.model.RequestActPublicKeyInfo
import com.brilalin.bizplay.collabo.config.model.RequestActPublicKeyInfoReqData
import com.brilalin.bizplay.collabo.config.model.RequestActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.RequestFlowBannerR001
import com.brilalin.bizplay.collabo.config.model.RequestFlowBannerR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowBranchR002
import com.brilalin.bizplay.collabo.config.model.RequestFlowBranchR002ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowOneProj
import com.brilalin.bizplay.collabo.config.model.RequestFlowOneProjReqData
import com.brilalin.bizplay.collabo.config.model.RequestKrxExecStandbyCount
import com.brilalin.bizplay.collabo.config.model.RequestKrxMenuCntInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseActBannerOpen
import com.brilalin.bizplay.collabo.config.model.ResponseActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.ResponseActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.ResponseActPortalTotalAppList
import com.brilalin.bizplay.collabo.config.model.ResponseActPublicKeyInfo
import com.brilalin.bizplay.collabo.config.model.ResponseActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.ResponseFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.ResponseKrxExecStandbyCount
import com.brilalin.bizplay.collabo.config.model.ResponseKrxMenuCntInfmR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.ResponseFlowBannerR001
import core.data.model.response.ResponseFlowBranchR002
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowOneProj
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
 * Hilt supplies all three dependencies. The application context is passed to each addCommonData
 * call, and the two services split the endpoints between Rx and flow-based results.
 */
class ConfigRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service : FlowApiService,
    private val coroutineService: FlowService
) : ConfigRemoteDataSource {

    /**
     * A RequestFlowOneProj is built around the request only to read its apiKey, while the
     * unwrapped request data becomes the payload. The Single is returned without subscribing, so
     * when the call runs and on which scheduler is up to the caller.
     */
    override fun getFlowQAProject(request: RequestFlowOneProjReqData) : Single<ResponseFlowOneProj> {
        return service.getFlowOneProj(
            FlowApiUtils.addCommonData(
                context,
                request,
                RequestFlowOneProj(request).apiKey
            )
        )
    }

    /**
     * Follows the same pattern as getFlowQAProject: the RequestFlowBranchR002 wrapper supplies
     * only the apiKey, and the Single goes back unsubscribed.
     */
    override fun getFlowBranch(request: RequestFlowBranchR002ReqData) : Single<ResponseFlowBranchR002> {
        return service.getFlowBranchR002(
            FlowApiUtils.addCommonData(
                context,
                request,
                RequestFlowBranchR002(request).apiKey
            )
        )
    }


    /**
     * Like the other Single methods, the RequestFlowCurTimeR001 wrapper is created just to read
     * its apiKey.
     */
    override fun getFlowCurrentTime(request: RequestFlowCurTimeR001ReqData): Single<ResponseFlowCurTimeR001> {
        return service.getFlowCurTimeR001(
            FlowApiUtils.addCommonData(
                context,
                request,
                RequestFlowCurTimeR001(request).apiKey
            )
        )
    }

    /**
     * The request already carries its own apiKey, so no wrapper is built. The response goes
     * through emitRemote rather than emit, unlike most flows here. The flow is cold, so the
     * service call runs only when it is collected and again on each new collection. flowOn moves
     * that upstream call onto the IO dispatcher, whichever dispatcher collects it.
     */
    override fun getUserProfile(request: RequestColabo2UserPrflR002): Flow<ResponseColabo2UserPrflR002RespData> {
        return flow {
            emitRemote(
                coroutineService.getUserProfile(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The RequestFlowBannerR001 wrapper supplies only the apiKey, and the Single goes back
     * unsubscribed as in the other FlowApiService methods.
     */
    override fun getFlowBanner(request: RequestFlowBannerR001ReqData): Single<ResponseFlowBannerR001> {
        return service.getFlowBannerR001(
            FlowApiUtils.addCommonData(
                context,
                request,
                RequestFlowBannerR001(request).apiKey
            )
        )
    }

    /**
     * Not marked suspend, yet it returns a flow whose body calls coroutineService. The
     * RequestActPublicKeyInfo wrapper supplies the apiKey, and the raw response is emitted once
     * with plain emit.
     */
    override fun getPublicKeyInfo(request : RequestActPublicKeyInfoReqData): Flow<ResponseActPublicKeyInfo> {
        return flow {
            emit(
                coroutineService.getPublicKeyInfo(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        RequestActPublicKeyInfo(request).apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Although declared suspend, the function only builds the flow and returns at once. The menu
     * request runs when the flow is collected, on the IO dispatcher because of flowOn.
     */
    override suspend fun getActMobileMenuR001(request: RequestActMobileMenuR001): Flow<ResponseActMobileMenuR001>
    {
        return flow {
            emit(
                coroutineService.getActMobileMenuR001(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits through emitRemote, as getUserProfile does, rather than emitting the raw response with
     * emit as the other flow methods do.
     */
    override suspend fun getKrxSecretR001(request: RequestActKrxSecretR001): Flow<ResponseActKrxSecretR001>
    {
        return flow {
            emitRemote(
                coroutineService.getActKrxSecretR001(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The flow emits exactly one calendar count response, taken from the request's own apiKey
     * call, and completes. If the service throws, the exception reaches the collector.
     */
    override suspend fun getFlowCalendarCountApi(request: RequestFlowCalendarCountApi): Flow<ResponseFlowCalendarCountApi> {
        return flow {
            emit(
                coroutineService.getFlowCalendarCountApi(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Works the same way as the calendar count flow: one emit, one service call per collection,
     * run on the IO dispatcher.
     */
    override suspend fun requestDayoffInfmR001(request: RequestActDayoffInfmR001): Flow<ResponseActDayoffInfmR001> {
        return flow {
            emit(
                coroutineService.requestDayoffInfmR001(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only request.apiKey is used. The payload given to addCommonData is a new empty Any(), so no
     * other field of the request reaches the service. There is no flowOn or dispatcher switch
     * here, so the call runs in the caller's coroutine context.
     */
    override suspend fun requestPortalTotalMenu(request: RequestActPortalTotalAppListReqData): ResponseActPortalTotalAppList {
        return coroutineService.requestActPortalTotalAppList(
            FlowApiUtils.addCommonData(
                context,
                Any(),
                request.apiKey
            )
        )
    }

    /**
     * The day-off update is sent again each time the returned flow is collected, because the flow
     * is cold. A collector that subscribes twice sends two updates.
     */
    override suspend fun requestUserProfileDayoffUpdate(request: RequestActUserPrflDayoffUpdate): Flow<ResponseActUserPrflDayoffUpdate> {
        return flow {
            emit(
                coroutineService.requestUserProfileDayoffUpdate(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The menu count flow follows the same single-emit, IO-dispatcher pattern as the other
     * FlowService flows.
     */
    override suspend fun getKrxMenuCntInfmR001(request: RequestKrxMenuCntInfmR001): Flow<ResponseKrxMenuCntInfmR001> {
        return flow {
            emit(
                coroutineService.getKrxMenuCntInfmR001(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the service's result directly instead of wrapping it in a flow. Any failure is
     * thrown straight to the calling coroutine, and the caller's context decides the thread.
     */
    override suspend fun getInquiryChatRoomInfo(request: RequestActInquiryChatRoomInfo): ResponseActInquiryChatRoomInfo {
        return coroutineService.getInquiryChatRoomInfo(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * The result is typed Any, so callers get no structured response from the banner log insert.
     * Like the other direct calls, it suspends in the caller's context.
     */
    override suspend fun insertBannerLog(request: RequestActBannerLogInsert) : Any {
        return coroutineService.insertBannerLog(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * The standby count flow uses plain emit and Dispatchers.IO, as requestDayoffInfmR001 and
     * getKrxMenuCntInfmR001 do.
     */
    override suspend fun getKrxExecStandbyCount(request: RequestKrxExecStandbyCount): Flow<ResponseKrxExecStandbyCount> {
        return flow {
            emit(
                coroutineService.getKrxExecStandbyCount(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This direct suspend call uses the request's own apiKey and returns the banner-open response
     * unwrapped, with no dispatcher change.
     */
    override suspend fun getBannerOpen(request : RequestActBannerOpenReqData): ResponseActBannerOpen {
        return coroutineService.getBannerOpen(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }
}
