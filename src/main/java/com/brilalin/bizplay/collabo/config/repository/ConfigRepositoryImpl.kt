/*
 * Implements ConfigRepository by forwarding each request to the injected ConfigRemoteDataSource
 * and adds no caching, mapping or error handling of its own. The methods take one of two shapes.
 * Some pass the data source's Flow or RxJava Single straight through. Others wrap a direct
 * data-source result in a one-element cold flow moved onto Dispatchers.IO. For the wrapped
 * methods, the remote call runs only when the flow is collected, and each new collection repeats
 * it, with failures reaching the collector.
 */
package com.brilalin.bizplay.collabo.config.repository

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
import com.brilalin.bizplay.collabo.config.repository.remote.ConfigRemoteDataSource
import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2UserPrflR002RespData
import core.data.model.response.ResponseFlowBannerR001
import core.data.model.response.ResponseFlowBranchR002
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.model.response.ResponseFlowOneProj
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The data source is this class's only state. So apart from the IO wrapping below, threading,
 * errors and retries come from whatever the data source returns.
 */
class ConfigRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigRemoteDataSource
): ConfigRepository {
    /**
     * Although declared suspend, this pass-through suspends nothing and applies no flowOn, so the
     * returned flow keeps the data source's behaviour.
     */
    override suspend fun getKrxExecStandbyCount(request: RequestKrxExecStandbyCount): Flow<ResponseKrxExecStandbyCount> {
        return remoteDataSource.getKrxExecStandbyCount(request)
    }

    override suspend fun getActMobileMenuR001(request: RequestActMobileMenuR001): Flow<ResponseActMobileMenuR001> {
        return remoteDataSource.getActMobileMenuR001(request)
    }

    /**
     * Because of the flow builder, the remote call is deferred until collection.
     * flowOn(Dispatchers.IO) runs that call on the IO pool while the collector still receives the
     * single value in its own context.
     */
    override suspend fun getBannerOpen(request: RequestActBannerOpenReqData): Flow<ResponseActBannerOpen> {
        return flow {
            emit(remoteDataSource.getBannerOpen(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This class applies no subscribeOn or observeOn to the Single, so choosing threads is left to
     * the caller or to the Single as built.
     */
    override fun getFlowBanner(request: RequestFlowBannerR001ReqData): Single<ResponseFlowBannerR001> {
        return remoteDataSource.getFlowBanner(request)
    }

    override fun getFlowCurrentTime(request: RequestFlowCurTimeR001ReqData): Single<ResponseFlowCurTimeR001> {
        return remoteDataSource.getFlowCurrentTime(request)
    }

    /**
     * This is non-suspend, unlike getBannerOpen, yet it can still call the data source inside the
     * builder because the builder lambda runs in a coroutine at collection time.
     */
    override fun getInquiryChatRoomInfo(request: RequestActInquiryChatRoomInfo): Flow<ResponseActInquiryChatRoomInfo> {
        return flow {
            // flowOn sits after map, so both the remote call and the cast run on IO. A result of
            // another type makes the cast throw ClassCastException inside the flow.
            emit(remoteDataSource.getInquiryChatRoomInfo(request))
        }
            // Narrow the emitted value to the response type
            .map { it as ResponseActInquiryChatRoomInfo }.flowOn(Dispatchers.IO)
    }

    override fun getFlowBranch(request: RequestFlowBranchR002ReqData): Single<ResponseFlowBranchR002> {
        return remoteDataSource.getFlowBranch(request)
    }

    override fun getFlowQAProject(request: RequestFlowOneProjReqData): Single<ResponseFlowOneProj> {
        return remoteDataSource.getFlowQAProject(request)
    }

    /**
     * This non-suspend pass-through can be called outside a coroutine; nothing runs until the
     * returned flow is collected.
     */
    override fun getPublicKeyInfo(request: RequestActPublicKeyInfoReqData): Flow<ResponseActPublicKeyInfo> {
        return remoteDataSource.getPublicKeyInfo(request)
    }

    override suspend fun getKrxMenuCntInfmR001(request: RequestKrxMenuCntInfmR001): Flow<ResponseKrxMenuCntInfmR001> {
        return remoteDataSource.getKrxMenuCntInfmR001(request)
    }

    override suspend fun getFlowCalendarCountApi(request: RequestFlowCalendarCountApi): Flow<ResponseFlowCalendarCountApi> {
        return remoteDataSource.getFlowCalendarCountApi(request)
    }

    /**
     * This pass-through returns the data source flow unchanged, with no dispatcher switch or error
     * handling added here.
     */
    override suspend fun getKrxSecretR001(request: RequestActKrxSecretR001): Flow<ResponseActKrxSecretR001> {
        return remoteDataSource.getKrxSecretR001(request)
    }

    /**
     * This is the one pass-through in this class that returns a Flow without being suspend,
     * besides getPublicKeyInfo.
     */
    override fun getUserProfile(request: RequestColabo2UserPrflR002): Flow<ResponseColabo2UserPrflR002RespData> {
        return remoteDataSource.getUserProfile(request)
    }

    /**
     * The result is emitted as Any without narrowing, so collectors must cast it to use its
     * contents. As with the other wrappers, each collection sends the log request again, which can
     * duplicate log entries if collected twice.
     */
    override suspend fun insertBannerLog(request: RequestActBannerLogInsert): Flow<Any> {
        return flow {
            emit(remoteDataSource.insertBannerLog(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This uses the same deferred single-emission IO wrapping as getBannerOpen; the menu request
     * runs once per collection.
     */
    override suspend fun requestPortalTotalMenu(request: RequestActPortalTotalAppListReqData): Flow<ResponseActPortalTotalAppList> {
        return flow {
            emit(remoteDataSource.requestPortalTotalMenu(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This pass-through returns the data source's flow as is.
     */
    override suspend fun requestDayoffInfmR001(request: RequestActDayoffInfmR001): Flow<ResponseActDayoffInfmR001> {
        return remoteDataSource.requestDayoffInfmR001(request)
    }

    /**
     * This is a plain pass-through, so the update runs according to the returned flow's own
     * collection rules.
     */
    override suspend fun requestUserProfileDayoffUpdate(request: RequestActUserPrflDayoffUpdate): Flow<ResponseActUserPrflDayoffUpdate> {
        return remoteDataSource.requestUserProfileDayoffUpdate(request)
    }
}
