/*
 * Forwards every push notification setting request, unchanged, to the injected
 * PushNotificationSettingDataSource and adds no logic of its own. The four methods take the same
 * userId, dttm, srno and status values and differ only in which data source method they call.
 */
package com.brilalin.bizplay.collabo.content.repository

import com.brilalin.bizplay.collabo.content.repository.datasource.PushNotificationSettingDataSource
import javax.inject.Inject

class PushNotificationSettingRepositoryImpl @Inject constructor(private val dataSource: PushNotificationSettingDataSource) :
    PushNotificationSettingRepository {
    /**
     * Returns only after the data source call finishes, and any exception it throws reaches the
     * caller.
     */
    override fun requestAlarmList(userId: String, dttm: String, srno: String, status: String) {
        dataSource.requestAlarmList(userId, dttm, srno, status)
    }

    override fun requestPushAlarm(userId: String, dttm: String, srno: String, status: String) {
        dataSource.requestPushAlarm(userId, dttm, srno, status)
    }

    override fun requestPushCommentAlarm(userId: String, dttm: String, srno: String, status: String) {
        dataSource.requestPushCommentAlarm(userId, dttm, srno, status)
    }

    override fun requestPushPostAlarm(userId: String, dttm: String, srno: String, status: String) {
        dataSource.requestPushPostAlarm(userId, dttm, srno, status)
    }
}
