/*
 * Implements the detail remote calls by passing each request through FlowApiUtils.addCommonData,
 * with the application context and an API key, and then handing it to a service. The four Single
 * methods go to the RxJava FlowApiService and the four suspend methods to the coroutine
 * FlowService. No method here subscribes, catches errors or switches threads, except
 * requestColaboR103, which wraps its call in a Flow run on Dispatchers.IO.
 */
package com.brilalin.bizplay.collabo.content.detail.repository.remote

import android.content.Context

import com.brilalin.bizplay.collabo.content.detail.data.RequestActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectChatR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2DetailR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.RequestDisableProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.ResponseDisableProjectInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.response.ResponseActProjectChatR001
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseColabo2DetailR001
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
 * Hilt injects all three dependencies, and the context is the application context. It is used only
 * as the first argument to addCommonData.
 */
class DetailRemoteDataSourceImpl @Inject constructor(
    val service: FlowApiService
    ,val coroutineService: FlowService
    ,@ApplicationContext val context: Context
) : DetailRemoteDataSource {

    override fun getBottomBadgeCount(request: RequestColabo2DetailR001) : Single<ResponseColabo2DetailR001> {
        // The key passed to addCommonData is read from the request's own apiKey rather than fixed
        // here.
        return service.getBottomBadgeCount(FlowApiUtils.addCommonData(context, request, request.apiKey))
    }

    override fun getMoreAlarmList(request: RequestAlarm) : Single<ResponseAlarm> {
        // Both alarm calls pass the fixed key "ALARM" instead of a request field.
        return service.getMoreAlarmList(FlowApiUtils.addCommonData(context, request, "ALARM"))
    }

    override fun getNotReadNotification(request: RequestAlarm) : Single<ResponseAlarm> {
        // This delegates to getAllNotificationList. The request type and the "ALARM" key are the
        // same as in getMoreAlarmList, so only the service method differs.
        return service.getAllNotificationList(FlowApiUtils.addCommonData(context, request, "ALARM"))
    }

    override fun getActProjectChatR001(request: RequestActProjectChatR001): Single<ResponseActProjectChatR001> {
        return service.getActProjectChatR001(FlowApiUtils.addCommonData(context, request, request.apiKey))
    }

    override suspend fun initDetailViewData(request: RequestActProjectInfo): ResponseActProjectInfo {
        // Calls coroutineService directly with no dispatcher change, so any exception it throws
        // reaches the caller.
        return coroutineService.initDetailViewData(FlowApiUtils.addCommonData(context, request, request.apiKey))
    }

    override suspend fun checkNickName(request: RequestActEmployeeOpinionProjectR001): ResponseActEmployeeOpinionProjectR001 {
        return coroutineService.checkNickName(FlowApiUtils.addCommonData(context, request, request.apiKey))
    }

    override suspend fun setDisableProject(request: RequestDisableProjectInfo): ResponseDisableProjectInfo {
        // The close-project request is sent through requestColaboDisableProjectUpdate.
        return coroutineService.requestColaboDisableProjectUpdate(FlowApiUtils.addCommonData(context, request, request.apiKey))
    }

    override suspend fun requestColaboR103(request: RequestColabo2R103): Flow<ResponseColabo2R103> {
        // The flow is cold. It makes the call only when collected, emits one response and
        // completes. Any exception goes to the collector, and flowOn moves the call onto
        // Dispatchers.IO.
        return flow {
            emit(coroutineService.requestColabo2R103(FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }
}
