/*
 * Four push-alarm requests, each taking a user id, dttm, srno and status. None of them returns a
 * value to the caller.
 */
package com.brilalin.bizplay.collabo.content.repository

interface PushNotificationSettingRepository {
    fun requestAlarmList(userId: String, dttm: String, srno: String, status: String)
    fun requestPushAlarm(userId: String, dttm: String, srno: String, status: String)
    fun requestPushCommentAlarm(userId: String, dttm: String, srno: String, status: String)
    fun requestPushPostAlarm(userId: String, dttm: String, srno: String, status: String)
}
