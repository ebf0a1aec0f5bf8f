/*
 * Implements the notification repository by forwarding every call, with the same request object,
 * to the injected NotificationListRemoteDataSource and returning its Flow or Single untouched. No
 * caching, mapping, thread switching or error handling happens here, so when work starts, which
 * thread it runs on and how failures surface are all decided by the data source.
 */
package com.brilalin.bizplay.collabo.notification.repository

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL103
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL104
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamR101ReqData
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import com.brilalin.bizplay.collabo.notification.repository.remote.NotificationListRemoteDataSource
import core.data.model.BaseResponseK
import core.data.model.response.ResponseAlarm
import core.data.model.response.ResponseAlarmData
import core.data.model.response.ResponseColabo2AlamL103RespData
import core.data.model.response.ResponseColabo2AlamL104
import core.data.model.response.ResponseColabo2AlamR101
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationListRepositoryImpl @Inject constructor(
    val remoteDataSource: NotificationListRemoteDataSource
) : NotificationListRepository {
    override fun getAllNotificationList(request: RequestColabo2AlamL103): Flow<BaseResponseK<ResponseColabo2AlamL103RespData>> {
        return remoteDataSource.getAllNotificationList(request)
    }
    override fun getAllNotificationListRx(request: RequestAlarm): Single<ResponseAlarm> {
        return remoteDataSource.getAllNotificationListRx(request)
    }

    override fun getNotReadNotificationCount(request: RequestColabo2AlamR101ReqData): Single<ResponseColabo2AlamR101> {
        return remoteDataSource.getNotReadNotificationCount(request)
    }

    /**
     * Awaits the data source's suspend function, so any suspension happens before the Flow is
     * handed back, whereas the non-suspend methods return their Flow or Single at once.
     */
    override suspend fun getNotReadNotificationList(request: RequestColabo2AlamL104): Flow<BaseResponseK<ResponseColabo2AlamL104>> {
        return remoteDataSource.getNotReadNotificationList(request)
    }

    override fun getNotificationList(request: RequestAlarm): Flow<ResponseAlarmData> {
        return remoteDataSource.getNotificationList(request)
    }

    override suspend fun updateAllReadNotificationList(request: RequestColabo2AlamU102): Flow<Any?> {
        return remoteDataSource.updateAllReadNotificationList(request)
    }

    override suspend fun updateReadNotificationItem(request: RequestColabo2AlamU002): Flow<Any?> {
        return remoteDataSource.updateReadNotificationItem(request)
    }

    /**
     * Resolves to the data source's RequestAlarm overload by argument type, not to the suspend
     * RequestColabo2AlamL104 one.
     */
    override fun getNotReadNotificationList(request: RequestAlarm): Flow<AlarmInfo> {
        return remoteDataSource.getNotReadNotificationList(request)
    }
}
