/*
 * Builds a Zoom token request whose fields depend on the call type, then submits it through the
 * view model's zoomTokenUseCase on viewModelScope. Create flows send start and end times and a
 * time zone, and join flows send the reservation ID with a fixed "GET_URL" type. Results come back
 * through the companion helpers: a success is emitted through the view model, and an error sets a
 * global error message only when it is a ResponseErrorException. Exceptions thrown while building
 * or submitting the request are logged and not rethrown.
 */
package com.brilalin.bizplay.collabo.video

import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.RequestColaboZoomTokenR001
import com.data.remote.dto.video.ZoomVideo
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.video.VideoCallType
import com.domain.usecase.BaseUseCase
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Builds the Zoom token request for `VideoViewModel.requestZoomTokenR001` and runs it.
 */
internal class RequestZoomTokenR001Action(
    private val callType: VideoCallType,
    private val viewModel: VideoViewModel,
    private val type: String?,
    private val timeZoneId: String?,
    private val reservationID: String?,
    private val startDttm: String?,
    private val endDttm: String?,
    private val gmtTime: String,
) {
    fun run() {
        try {
            // The when covers every VideoCallType value without an else, so each new call type
            // needs its own branch here. Every branch reads userId and rgsnDttm from preferences;
            // only the time, reservation and meet-type fields differ.
            val zoomToken = when (callType) {
                VideoCallType.PROJECT_INFO, VideoCallType.CHAT_CREATE -> {
                    // The start is the current moment and the end is one hour later. Both are
                    // formatted with the view model's dateFormat, so a start of 14:30 gives an end
                    // of 15:30, and 23:30 rolls over to 00:30 on the next day through Calendar.
                    val startTime = Date()
                    val startDate = viewModel.dateFormat.format(startTime)
                    val cal = Calendar.getInstance()
                    cal.time = startTime
                    cal.add(Calendar.HOUR, 1)
                    val endDate = viewModel.dateFormat.format(cal.time)

                    RequestColaboZoomTokenR001(
                        userId = core.data.pref.BizPref.Config.getUserId(viewModel.context),
                        rgsnDttm = core.data.pref.BizPref.Config.getRGSN_DTTM(viewModel.context),
                        vcStartDttm = startDate,
                        vcEndDttm = endDate,
                        confTimezone = timeZoneId ?: "",
                        type = if (!type.isNullOrEmpty()) type else null,
                        confType = callType.confType,
                    )
                }
                // Join requests carry no times; the reservation ID goes in vcTtl, and it becomes
                // "" when it is null.
                VideoCallType.CHAT_JOIN, VideoCallType.SCHEDULE_JOIN -> {
                    RequestColaboZoomTokenR001(
                        userId = core.data.pref.BizPref.Config.getUserId(viewModel.context),
                        rgsnDttm = core.data.pref.BizPref.Config.getRGSN_DTTM(viewModel.context),
                        vcTtl = reservationID ?: "",
                        type = "GET_URL",
                        confType = callType.confType,
                    )
                }
                // The caller's start and end strings are passed through unchanged, and null
                // becomes "".
                VideoCallType.SCHEDULE_CREATE -> {
                    RequestColaboZoomTokenR001(
                        userId = core.data.pref.BizPref.Config.getUserId(viewModel.context),
                        rgsnDttm = core.data.pref.BizPref.Config.getRGSN_DTTM(viewModel.context),
                        vcStartDttm = startDttm ?: "",
                        vcEndDttm = endDttm ?: "",
                        confTimezone = timeZoneId ?: "",
                        type = if (!type.isNullOrEmpty()) type else null,
                        confType = callType.confType,
                    )
                }
                // Appends whatever follows "GMT" in gmtTime to each time, so "GMT+09:00" adds
                // "+09:00". If gmtTime has no "GMT", substringAfter returns the whole string and
                // it is appended as it is.
                VideoCallType.CALENDAR_EVENT_CREATE -> {
                    RequestColaboZoomTokenR001(
                        userId = core.data.pref.BizPref.Config.getUserId(viewModel.context),
                        rgsnDttm = core.data.pref.BizPref.Config.getRGSN_DTTM(viewModel.context),
                        vcStartDttm = (startDttm ?: "") + gmtTime.substringAfter("GMT"),
                        vcEndDttm = (endDttm ?: "") + gmtTime.substringAfter("GMT"),
                        confTimezone = timeZoneId ?: "",
                        type = if (!type.isNullOrEmpty()) type else null,
                        confType = callType.confType,
                    )
                }
            }

            // Success and error are routed to the companion functions, which take the view model
            // explicitly.
            viewModel.zoomTokenUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModel.viewModelScope,
                zoomToken,
                onSuccess = { onZoomTokenReceived(viewModel, callType, it) },
                onError = { onZoomTokenError(viewModel, it) }
            )
        } catch (e: Exception) {
            // This catch only covers building the request and the execute call itself; failures
            // delivered through onError never reach it.
            ChatErrorLogger.logException("requestZoomTokenR001 Error : ", e, "SG2")
        }
    }

    companion object {
        /**
         * Emits on viewModelScope, so the emission is tied to the view model's lifetime.
         */
        fun onZoomTokenReceived(model: VideoViewModel, type: VideoCallType, it: ZoomVideo) {
            model.viewModelScope.launch {
                model.emitZoomTokenR001(it, type)
            }
        }

        fun onZoomTokenError(model: VideoViewModel, e: Throwable) {
            // Any other throwable is dropped without a message or a log entry.
            if (e is core.data.model.ResponseErrorException)
                model.setGlobalErrorMessage(e.isResponseError)
        }
    }
}
