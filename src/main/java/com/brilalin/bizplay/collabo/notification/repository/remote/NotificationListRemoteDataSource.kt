/*
 * Declares the data source behind the repository, with signatures identical to
 * NotificationListRepository, so the implementation forwards each call without converting requests
 * or results. A return type changed here must also change in the repository, or the forwarding no
 * longer compiles.
 */
package com.brilalin.bizplay.collabo.notification.repository.remote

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

interface NotificationListRemoteDataSource {
    fun getAllNotificationList(request: RequestColabo2AlamL103) : Flow<BaseResponseK<ResponseColabo2AlamL103RespData>>
    fun getAllNotificationListRx(request: RequestAlarm) : Single<ResponseAlarm>

    /**
     * Returns an RxJava Single, so the unread count arrives as one value or one error rather than
     * through a Flow.
     */
    fun getNotReadNotificationCount(request: RequestColabo2AlamR101ReqData) : Single<ResponseColabo2AlamR101>

    suspend fun getNotReadNotificationList(request: RequestColabo2AlamL104) : Flow<BaseResponseK<ResponseColabo2AlamL104>>

    fun getNotificationList(request: RequestAlarm) : Flow<ResponseAlarmData>
    /**
     * Shares its name with the suspend overload above; passing a RequestAlarm selects this
     * non-suspend form, which returns a Flow of AlarmInfo.
     */
    fun getNotReadNotificationList(request: RequestAlarm) : Flow<AlarmInfo>

    /**
     * Both update calls are suspend and yield Flow<Any?>, leaving the result untyped for callers.
     */
    suspend fun updateAllReadNotificationList(request: RequestColabo2AlamU102) : Flow<Any?>

    suspend fun updateReadNotificationItem(request: RequestColabo2AlamU002) : Flow<Any?>
}
