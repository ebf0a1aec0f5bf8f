/*
 * Lists the remote calls of the config feature. Each takes one request model and gives back one
 * response model in one of three shapes: an RxJava Single, a Kotlin Flow, or the bare response
 * from a suspend call. The shape decides how a caller must consume the result and where errors
 * show up, so changing a method's return type means changing every caller.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.data.remote.dto.enter.krx.ResponseActKrxSecretR001
import com.brilalin.bizplay.collabo.config.model.RequestActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.RequestActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.RequestActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.RequestActPortalTotalAppListReqData
import com.brilalin.bizplay.collabo.config.model.RequestActPublicKeyInfoReqData
import com.brilalin.bizplay.collabo.config.model.RequestActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.RequestFlowBannerR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowBranchR002ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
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
import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.ResponseFlowBannerR001
import core.data.model.response.ResponseFlowBranchR002
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowOneProj
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by ConfigRemoteDataSourceImpl, which ConfigRemoteDataSourceModule binds to this
 * interface as a singleton.
 */
interface ConfigRemoteDataSource {
    /**
     * Not a suspend function, so plain code can call it, but the response only arrives once the
     * returned Flow is collected.
     */
    fun getPublicKeyInfo(request: RequestActPublicKeyInfoReqData): Flow<ResponseActPublicKeyInfo>

    /**
     * An RxJava Single gives each subscriber exactly one value or one error, so callers handle
     * failure in the subscription rather than with a try block.
     */
    fun getFlowCurrentTime(request: RequestFlowCurTimeR001ReqData): Single<ResponseFlowCurTimeR001>

    fun getUserProfile(request: RequestColabo2UserPrflR002): Flow<ResponseColabo2UserPrflR002RespData>
    /**
     * Suspend and Flow at once: the call itself needs a coroutine, and the response still arrives
     * only by collecting the Flow.
     */
    suspend fun requestUserProfileDayoffUpdate(request: RequestActUserPrflDayoffUpdate): Flow<ResponseActUserPrflDayoffUpdate>

    /**
     * Like getFlowCurrentTime, this call and the next two return a Single and need no coroutine.
     */
    fun getFlowQAProject(request: RequestFlowOneProjReqData): Single<ResponseFlowOneProj>

    fun getFlowBanner(request: RequestFlowBannerR001ReqData): Single<ResponseFlowBannerR001>

    fun getFlowBranch(request: RequestFlowBranchR002ReqData): Single<ResponseFlowBranchR002>

    suspend fun getFlowCalendarCountApi(request: RequestFlowCalendarCountApi): Flow<ResponseFlowCalendarCountApi>

    suspend fun requestDayoffInfmR001(request: RequestActDayoffInfmR001): Flow<ResponseActDayoffInfmR001>

    suspend fun getKrxMenuCntInfmR001(request: RequestKrxMenuCntInfmR001): Flow<ResponseKrxMenuCntInfmR001>
    suspend fun getKrxSecretR001(request: RequestActKrxSecretR001): Flow<ResponseActKrxSecretR001>

    suspend fun getActMobileMenuR001(request: RequestActMobileMenuR001): Flow<ResponseActMobileMenuR001>

    suspend fun getKrxExecStandbyCount(request: RequestKrxExecStandbyCount): Flow<ResponseKrxExecStandbyCount>

    /**
     * The four calls from here down return the response directly.
     */
    suspend fun getBannerOpen(request: RequestActBannerOpenReqData): ResponseActBannerOpen

    /**
     * The response comes back directly, so any failure can only reach the caller as an exception
     * thrown into the awaiting coroutine.
     */
    suspend fun requestPortalTotalMenu(request: RequestActPortalTotalAppListReqData): ResponseActPortalTotalAppList

    /**
     * Typed Any, so the caller learns only that the call finished or threw, and nothing in the
     * result is checked at compile time.
     */
    suspend fun insertBannerLog(request: RequestActBannerLogInsert): Any
    suspend fun getInquiryChatRoomInfo(request: RequestActInquiryChatRoomInfo): ResponseActInquiryChatRoomInfo
}
