/*
 * Requests auth for a JWT meeting kind, using the stored user config and its plain provider name.
 * The first response record goes to a handler, and failures are only logged.
 */
package com.brilalin.bizplay.collabo.video

import androidx.lifecycle.viewModelScope
import core.data.pref.BizPref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger

fun VideoViewModel.launchZoomAuthR001(meet: VideoMeet) = viewModelScope.launch {
    // Only the three JWT kinds proceed; any other value ends the coroutine without a request.
    val videoMeet = when(meet) {
        VideoMeet.ZOOM_JWT -> VideoMeet.ZOOM
        VideoMeet.TEAMS_JWT -> VideoMeet.TEAMS
        VideoMeet.WEBEX_JWT -> VideoMeet.WEBEX
        else -> return@launch
    }
    val request = RequestColaboZoomAuthR001(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        videoOrg = videoMeet.value
    )
    repository.requestZoomAuthR001(request).map { response ->
        check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            response.resultMsg.toString()
        }
        response.respData[0]
    }.onEach {
        // The handler gets the original JWT kind, not the mapped one.
        VideoViewModelRequestZoomAuthR001Handler(this@launchZoomAuthR001, meet)(it)
    }.catch {
        ErrorLogger.log("requestZoomAuthR001 error : ", it.message, "DEV_A")
    }.collect()
}
