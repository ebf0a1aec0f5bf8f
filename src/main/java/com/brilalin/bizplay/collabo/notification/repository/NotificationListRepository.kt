/*
 * Declares the notification list contract that callers depend on, mixing two async styles: most
 * reads and both updates return Kotlin Flows, while the RequestAlarm full list and the unread
 * count return RxJava Singles that emit one value or an error.
 */
package com.brilalin.bizplay.collabo.notification.repository

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL103
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL104
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamR101ReqData
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import core.data.model.BaseResponseK
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseAlarmData
import core.data.model.response.ResponseColabo2AlamL103RespData
import core.data.model.response.ResponseColabo2AlamL104
import core.data.model.response.ResponseColabo2AlamR101
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface NotificationListRepository {
    fun getAllNotificationList(request: RequestColabo2AlamL103) : Flow<BaseResponseK<ResponseColabo2AlamL103RespData>>
    /**
     * Takes the same RequestAlarm as getNotificationList but returns a Single, so RxJava callers
     * get one ResponseAlarm rather than a Flow.
     */
    fun getAllNotificationListRx(request: RequestAlarm) : Single<ResponseAlarm>

    fun getNotReadNotificationCount(request: RequestColabo2AlamR101ReqData) : Single<ResponseColabo2AlamR101>
    /**
     * Overloaded with the RequestAlarm variant below; the argument type picks which one runs, and
     * only this one must be called from a coroutine.
     */
    suspend fun getNotReadNotificationList(request: RequestColabo2AlamL104) : Flow<BaseResponseK<ResponseColabo2AlamL104>>
    fun getNotificationList(request: RequestAlarm) : Flow<ResponseAlarmData>
    fun getNotReadNotificationList(request: RequestAlarm) : Flow<AlarmInfo>

    /**
     * Both updates return Flow<Any?>, so callers can rely only on emission, completion or error,
     * not on a typed result.
     */
    suspend fun updateAllReadNotificationList(request: RequestColabo2AlamU102) : Flow<Any?>
    suspend fun updateReadNotificationItem(request: RequestColabo2AlamU002) : Flow<Any?>

}
