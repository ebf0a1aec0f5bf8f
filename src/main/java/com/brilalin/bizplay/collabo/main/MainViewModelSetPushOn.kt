package com.brilalin.bizplay.collabo.main

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import core.data.pref.BizPref
import core.model.ResponseColabo2SetR101Data
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.ErrorLogger

/***
 * 노티피케이션 설정
 *
 **********************************************************/
internal fun MainViewModel.setPushOn() {
    // The local preference is set before the request is sent, so it reads "Y" even if the request
    // fails.
    BizPref.Push.putPushUseYN(context, "Y")

    // Only two fields are set to "Y"; every other field is left empty.
    val data = ResponseColabo2SetR101Data(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "Y",
        "",
        "",
        "",
        "Y",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    requestNotificationSetting(data)
}

/**
 * Sends the alarm switches of [data] with COLABO2_SET_U101. Empty fields stay empty on the request,
 * so the server leaves those settings as they are; a failure is only logged.
 */
private fun MainViewModel.requestNotificationSetting(data: ResponseColabo2SetR101Data) {
    viewModelScope.launch {
        repository.updateUserSetting(
            RequestColabo2SetU101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                commtAlarm = data.commtAlam,
                flowAlarmYn = data.flowAlamYn,
                mailAlarmYn = data.mailAlamYn,
                boardAlarmYn = data.boardAlamYn,
                chatAlarmYn = data.chatAlamYn,
                soundAlarmYn = data.soundAlamYn,
                vibeAlarmYn = data.vibeAlamYn,
            )
        )
            .map { response -> check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) { response.resultMsg.toString() } }
            .catch { e -> ErrorLogger.log(" updateNotificationSetting Error : ", e.message, "SG2") }
            .collect()
    }
}
