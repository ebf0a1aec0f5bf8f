/*
 * Sends project-list requests to the remote API and returns the results. Each method passes its
 * request, the application context and a key string through FlowApiUtils.addCommonData before
 * handing the result to one of two services. Calls on `service` return RxJava Singles that run
 * when the caller subscribes. Calls on `coroutineService` either suspend and return the response
 * directly, or are wrapped in cold Flows that make the call on Dispatchers.IO each time they are
 * collected and emit one value. The methods share only the injected context and services, so they
 * can be called in any order.
 */
package com.brilalin.bizplay.collabo.project.repository.remote

import android.content.Context

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.project.data.RequestActProjectList
import com.brilalin.bizplay.collabo.project.data.RequestColabo2AlamL105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2BgColorU001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2C105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L106
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L108
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101
import com.brilalin.bizplay.collabo.project.data.RequestFlowJoinReqR001
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.ResponseFlowJoinReqR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.request.RequestColabo2U001
import core.data.model.request.home.RequestColabo2LogoR001
import core.data.model.response.ResponseColabo2AlamL105
import core.data.model.response.ResponseColabo2BgColorU001
import core.data.model.response.ResponseColabo2C105
import core.data.model.response.ResponseColabo2L106
import core.data.model.response.ResponseColabo2L108
import core.data.model.response.ResponseColabo2LogoR001
import core.data.model.response.ResponseColabo2SetR101
import core.data.model.response.ResponseColabo2U001
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import core.data.utils.isResponseError

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt supplies the application-scoped context, which can be held for the object's lifetime
 * without tying it to a screen.
 */
class CollaboListRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service: FlowApiService,
    private val coroutineService: FlowService
) : CollaboListRemoteDataSource {

    /**
     * Most request types carry their own apiKey, which is passed as the key to addCommonData; this
     * Single does nothing until it is subscribed.
     */
    override fun updateProjectColor(request: RequestColabo2BgColorU001): Single<ResponseColabo2BgColorU001> {
        return service.updateProjectColor(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Badge update on the Rx service; the newer coroutine-based badge lookup is
     * updateProjectBadgeCountRenewal below.
     */
    override fun updateProjectBadgeCount(request: RequestColabo2AlamL105): Single<ResponseColabo2AlamL105> {
        return service.updateProjectBadgeCount(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Emits exactly one value: the first entry of respData turned into an AlarmInfo, or null when
     * respData is null or empty. For example, an empty list gives firstOrNull() = null, the ?.let
     * is skipped, and null is emitted rather than the flow completing with no value.
     */
    override fun updateProjectBadgeCountRenewal(request: RequestAlarm): Flow<AlarmInfo?> {
        return flow {
            // The key here is the fixed string "ALARM" rather than a field of the request. The
            // response goes through isResponseError() before respData is read.
            coroutineService.getNotificationList(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    "ALARM",
                )
            ).isResponseError()
                .respData?.firstOrNull()
                ?.let { AlarmInfo.of(it) }
                .let { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    override fun hideProject(request: RequestColabo2C105): Single<ResponseColabo2C105> {
        return service.hideProject(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    override fun getLogo(request: RequestColabo2LogoR001): Single<ResponseColabo2LogoR001> {
        return service.getLogo(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Overloaded by request type. This Rx version takes the L106 request, while the Flow version
     * below takes RequestActProjectList.
     */
    override fun getProjectList(request: RequestColabo2L106): Single<ResponseColabo2L106> {
        return service.getProjectList(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Suspends and calls getProjectList on the coroutine service. The Flow overload with the same
     * request type calls getProjectListRenewal instead.
     */
    override suspend fun getProjectListWithFlow(request: RequestActProjectList): ResponseActProjectList {
        return coroutineService.getProjectList(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Nothing is sent until the flow is collected. flowOn moves the call to Dispatchers.IO, so
     * collectors on the main thread are not blocked.
     */
    override fun getProjectList(request: RequestActProjectList): Flow<ResponseActProjectList> {
        return flow {
            emit(
                coroutineService.getProjectListRenewal(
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
     * Emits one join-request count response per collection; collecting twice sends the request
     * twice.
     */
    override fun getProjectJoinReqCount(request: RequestFlowJoinReqR001): Flow<ResponseFlowJoinReqR001> {
        return flow {
            emit(
                coroutineService.getProjectJoinReqCount(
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
     * Same wrapping as the other Rx calls, here for the L108 project-list copy request.
     */
    override fun getProjectListCopy(request: RequestColabo2L108): Single<ResponseColabo2L108> {
        return service.getProjectListCopy(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Suspends until the delete response arrives and returns it directly. Unlike the Flow methods,
     * it has no flowOn, so it runs in the caller's context.
     */
    override suspend fun deleteProject(request: RequestColabo2SendienceD001): ResponseColabo2SendienceD001 {
        return coroutineService.deleteProject(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

    /**
     * Declared suspend yet it only builds a cold Flow. The favorites update is sent only when the
     * returned flow is collected.
     */
    override suspend fun updateProjectFavorites(request: RequestColabo2U001): Flow<ResponseColabo2U001> {
        return flow {
            emit(
                coroutineService.updateProjectFavorites(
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
     * Takes no arguments. It sends an empty Any() body with the fixed key "FLOW_CUR_TIME_R001"
     * through coroutineService.getRsaKey and emits the ResponseFlowCurTimeR001 it returns.
     */
    override fun getCurrentTime(): Flow<ResponseFlowCurTimeR001> {
        return flow {
            emit(
                coroutineService.getRsaKey(
                    FlowApiUtils.addCommonData(
                        context,
                        Any(),
                        "FLOW_CUR_TIME_R001",
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits one alarm-settings response on Dispatchers.IO, keyed by request.apiKey like the other
     * Flow methods.
     */
    override fun getAlarmData(request: RequestColabo2SetR101): Flow<ResponseColabo2SetR101> {
        return flow {
            emit(
                coroutineService.getAlarmData(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        request.apiKey,
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
