/*
 * Fetches notifications and marks them read through two injected remote services. Every method
 * first merges the request with common data via FlowApiUtils.addCommonData, passing an API key
 * taken from the request itself or the literal "ALARM". Flow methods wrap one FlowService call in
 * a cold flow, so nothing is sent until collection, and each emits at most one value; all but
 * getNotificationList move that work to Dispatchers.IO. The two Single methods call FlowApiService
 * and build their parameters at call time.
 */
package com.brilalin.bizplay.collabo.notification.repository.remote

import android.content.Context

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL103
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL104
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamR101
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamR101ReqData
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.BaseResponseK
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseAlarmData
import core.data.model.response.ResponseColabo2AlamL103RespData
import core.data.model.response.ResponseColabo2AlamL104
import core.data.model.response.ResponseColabo2AlamR101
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
 * context only feeds addCommonData; apiService serves the Single methods and service the Flow
 * methods.
 */
class NotificationListRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: FlowApiService,
    private val service: FlowService
): NotificationListRemoteDataSource {
    override suspend fun getNotReadNotificationList(request: RequestColabo2AlamL104): Flow<BaseResponseK<ResponseColabo2AlamL104>> =
        flow {
            // Uses the request's own apiKey, unlike the alarm-list calls that pass "ALARM".
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(service.getColabo2AlamL104(params))
        }.flowOn(Dispatchers.IO)

    /**
     * Uses the same "ALARM" key as the Flow alarm-list methods but returns the whole ResponseAlarm
     * rather than one entry.
     */
    override fun getAllNotificationListRx(request: RequestAlarm): Single<ResponseAlarm> =
        apiService.getAllNotificationList(FlowApiUtils.addCommonData(context, request, "ALARM"))

    /**
     * Sends the same request as getNotificationList but maps the first entry to AlarmInfo (a
     * response without entries emits nothing), and
     * runs on Dispatchers.IO.
     */
    override fun getNotReadNotificationList(request: RequestAlarm): Flow<AlarmInfo> =
        flow {
            val params = FlowApiUtils.addCommonData(context, request, "ALARM")
            // A null or empty respData ends the flow without emitting, so collectors must allow
            // for zero values.
            service.getNotificationList(params).isResponseError().respData?.firstOrNull()?.run {
                emit(AlarmInfo.of(this))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Without flowOn this runs in the collector's context, unlike the other flow methods, and
     * emits only the first respData entry.
     */
    override fun getNotificationList(request: RequestAlarm): Flow<ResponseAlarmData> =
        flow {
            val params = FlowApiUtils.addCommonData(context, request, "ALARM")
            service.getNotificationList(params).isResponseError().respData?.firstOrNull()?.let { emit(it) }
        }

    override fun getAllNotificationList(request: RequestColabo2AlamL103): Flow<BaseResponseK<ResponseColabo2AlamL103RespData>> =
        flow {
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(service.getColabo2AlamL103(params))
        }.flowOn(Dispatchers.IO)

    /**
     * The key comes from a RequestColabo2AlamR101 built around the request only to read its
     * apiKey; the wrapper itself is not sent.
     */
    override fun getNotReadNotificationCount(request: RequestColabo2AlamR101ReqData): Single<ResponseColabo2AlamR101> =
        apiService.getColabo2AlamR101(FlowApiUtils.addCommonData(context, request, RequestColabo2AlamR101(request).apiKey))

    /**
     * Emits the raw service response once; Flow<*> hides its element type from callers.
     */
    override suspend fun updateAllReadNotificationList(request: RequestColabo2AlamU102): Flow<*> =
        flow {
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(service.getColabo2AlamU102(params))
        }.flowOn(Dispatchers.IO)

    /**
     * Same shape as updateAllReadNotificationList, but for a single item through the U002 call.
     */
    override suspend fun updateReadNotificationItem(request: RequestColabo2AlamU002): Flow<*> =
        flow {
            val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(service.getColabo2AlamU002(params))
        }.flowOn(Dispatchers.IO)
}
