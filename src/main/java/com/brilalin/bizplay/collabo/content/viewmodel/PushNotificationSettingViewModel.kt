/*
 * Sends per-collaboration push-notification settings (list, post, enable and comment alarms) to
 * the repository. The user id and registration time are read from BizPref once, when the view
 * model is built, and the caller must assign colaboSrno before using any setter. Each setter
 * checks colaboSrno, then launches a coroutine in viewModelScope that awaits its repository
 * request and runs the callback afterwards. When colaboSrno is null or empty, the setter raises an
 * error event instead and never calls the callback.
 */
package com.brilalin.bizplay.collabo.content.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.content.data.PushNotificationStatus
import com.brilalin.bizplay.collabo.content.repository.PushNotificationSettingRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PushNotificationSettingViewModel @Inject constructor(
    private val repository: PushNotificationSettingRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Captured at construction, so a later change to the stored user id or registration time is
     * not picked up by this instance.
     */
    private val userId = BizPref.Config.getUserId(context)
    private val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

    /**
     * Target collaboration serial; every setter is rejected while this is null or empty.
     */
    var colaboSrno: String? = null

    /**
     * The callback runs only after requestAlarmList returns, so it is skipped if that call throws;
     * status is converted by PushNotificationStatus.getStatus before sending.
     */
    fun setPushAlarmList(status: PushNotificationStatus,
                         callback: () -> Unit = {}) {
        if (!colaboSrno.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.requestAlarmList(
                    userId = userId,
                    dttm = rgsnDttm,
                    srno = colaboSrno!!,
                    status = PushNotificationStatus.getStatus(status)
                )
                callback()
            }
        } else {
            callErrorEvent(IllegalArgumentException("colaboSrno must require!"))
        }
    }

    /**
     * Same guard and ordering as setPushAlarmList, sent through requestPushPostAlarm.
     */
    fun setPushAlarmPost(status: PushNotificationStatus, callback: () -> Unit = {}) {
        if (!colaboSrno.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.requestPushPostAlarm(
                    userId = userId,
                    dttm = rgsnDttm,
                    srno = colaboSrno!!,
                    status = PushNotificationStatus.getStatus(status)
                )
                callback()
            }
        } else {
            callErrorEvent(IllegalArgumentException("colaboSrno must require!"))
        }
    }

    /**
     * Same guard and ordering as setPushAlarmList, sent through requestPushAlarm.
     */
    fun setPushAlarmEnable(status: PushNotificationStatus, callback: () -> Unit = {}) {
        if (!colaboSrno.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.requestPushAlarm(
                    userId = userId,
                    dttm = rgsnDttm,
                    srno = colaboSrno!!,
                    status = PushNotificationStatus.getStatus(status)
                )
                callback()
            }
        } else {
            callErrorEvent(IllegalArgumentException("colaboSrno must require!"))
        }
    }

    /**
     * Same guard and ordering as setPushAlarmList, sent through requestPushCommentAlarm.
     */
    fun setPushAlarmComment(status: PushNotificationStatus,
                            callback: () -> Unit = {}) {
        if (!colaboSrno.isNullOrEmpty()) {
            viewModelScope.launch {
                repository.requestPushCommentAlarm(
                    userId = userId,
                    dttm = rgsnDttm,
                    srno = colaboSrno!!,
                    status = PushNotificationStatus.getStatus(status)
                )
                callback()
            }
        } else {
            callErrorEvent(IllegalArgumentException("colaboSrno must require!"))
        }
    }

    companion object {
        @JvmStatic
        fun ignoreCommentDone() = Unit

        @JvmStatic
        fun ignoreCommentResult() = Unit

        @JvmStatic
        fun ignoreListResult() = Unit

        @JvmStatic
        fun ignorePostResult() = Unit
    }
}
