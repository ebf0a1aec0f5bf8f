/*
 * Sends push notification setting changes through FlowService's requestColabo2NotiU101 call and
 * builds a fresh RequestColabo2NotiU101 for each call. The methods differ only in where status
 * goes. It is the fourth positional argument for requestAlarmList, and the named pushAlamYn,
 * pushRemarkAlamYn or pushCommtAlamYn field for the others. Before sending, each request gets
 * common data added using the application context and the request's own apiKey.
 */
package com.brilalin.bizplay.collabo.content.repository.datasource

import android.content.Context
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2NotiU101
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class PushNotificationSettingRemoteDataSource @Inject constructor(private val flowApiService: FlowService,
@ApplicationContext private val context: Context) : PushNotificationSettingDataSource {
    override fun requestAlarmList(userId: String, dttm: String, srno: String, status: String) {
        val dto = RequestColabo2NotiU101(userId, dttm, srno, status)
        // runBlocking holds the calling thread until the IO dispatcher finishes the request, so a
        // call from the main thread freezes it for that time. The response is ignored.
        runBlocking(Dispatchers.IO) {
            flowApiService.requestColabo2NotiU101(FlowApiUtils.addCommonData(context, dto, dto.apiKey))
        }
    }

    override fun requestPushAlarm(userId: String, dttm: String, srno: String, status: String) {
        val dto = RequestColabo2NotiU101(userId, dttm, srno, pushAlamYn = status)
        runBlocking(Dispatchers.IO) {
            flowApiService.requestColabo2NotiU101(FlowApiUtils.addCommonData(context, dto, dto.apiKey))
        }
    }

    override fun requestPushCommentAlarm(userId: String, dttm: String, srno: String, status: String) {
        val dto = RequestColabo2NotiU101(userId, dttm, srno, pushRemarkAlamYn = status)
        runBlocking(Dispatchers.IO) {
            flowApiService.requestColabo2NotiU101(FlowApiUtils.addCommonData(context, dto, dto.apiKey))
        }
    }

    override fun requestPushPostAlarm(userId: String, dttm: String, srno: String, status: String) {
        val dto = RequestColabo2NotiU101(userId, dttm, srno, pushCommtAlamYn = status)
        runBlocking(Dispatchers.IO) {
            flowApiService.requestColabo2NotiU101(FlowApiUtils.addCommonData(context, dto, dto.apiKey))
        }
    }
}
