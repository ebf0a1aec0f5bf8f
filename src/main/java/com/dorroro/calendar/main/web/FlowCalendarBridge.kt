/*
 * Turns calendar messages sent from a web page into typed view events for the hosting screen. The
 * WebView calls onCalendarEvent with a JSON string, which gson parses into a Response; the
 * Response is then sent into responseChannel from the lifecycle scope. The block given to
 * repeatOnStarted in init collects that channel and passes each item to handleResponse.
 * handleResponse picks a branch by event name, maps the untyped data into a typed gson class and
 * emits a FlowCalendarBridgeViewEvent, which collectors observe through viewEvent. Parse failures
 * are logged and dropped, so no event is emitted for them.
 */
package com.dorroro.calendar.main.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.data.remote.datasource.socket.SocketLogger
import com.dorroro.calendar.main.web.model.response.BridgeResponseChangeView
import com.dorroro.calendar.main.web.model.response.BridgeResponseDetailEvent
import com.dorroro.calendar.main.web.model.response.BridgeResponseGCalendarSingleEvent
import com.dorroro.calendar.main.web.model.response.BridgeResponseNewEvent
import com.dorroro.calendar.main.web.model.response.BridgeResponseNowViewDate
import com.dorroro.calendar.main.web.model.response.toDomain
import com.ui.base.AndroidBridge
import com.brilalin.bizplay.collabo.comm.callback.Response
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import core.model.calendar.FlowCalendarDetailEventParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger

class FlowCalendarBridge(private val lifecycleOwner: LifecycleOwner) : AndroidBridge() {

    companion object {
        const val NAME = "FLOW_WEB_BRIDGE"
    }

    /**
     * Created with no capacity, so this is a rendezvous channel: each send suspends until the
     * collector in init takes the item. The buffer() call there lets the collector take items
     * while handleResponse is still busy.
     */
    private val responseChannel: Channel<Response<*>> =
        Channel<Response<*>>()

    /**
     * Uses the default settings of no replay and no extra buffer. emit suspends until every
     * current subscriber has the value, and a value emitted while nothing collects viewEvent is
     * lost.
     */
    private val viewEventFlow = MutableSharedFlow<FlowCalendarBridgeViewEvent>()
    val viewEvent: SharedFlow<FlowCalendarBridgeViewEvent>
        get() = viewEventFlow

    init {
        lifecycleOwner.repeatOnStarted {
            responseChannel
                .receiveAsFlow()
                .buffer()
                .collect { handleResponse(it) }
        }
    }

    /**
     * Event names not matched below fall through the when with no effect.
     */
    fun handleResponse(response: Response<*>) {
        when (response.event) {
            "NOW_VIEW_DATE" -> {
                // The data is untyped, so it is turned back into JSON and then parsed into the
                // typed class for this event.
                val jsonString = gson.toJson(response.data)
                ErrorLogger.log("get Response ",jsonString, "TUV")

                runCatching {
                    // gson returns null for a JSON null, for example when data was absent.
                    // Throwing here sends that case to onFailure as well.
                    gson.fromJson(jsonString, BridgeResponseNowViewDate::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                }.onFailure {
                    SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
                }.onSuccess {
                    lifecycleOwner.lifecycleScope.launch {
                        try {
                            val year: Int
                            val month: Int
                            val day: Int

                            // For example "12-3-4" gives year 12, month 3 and day 4. If any of the
                            // three parts is missing or not a number, the launch returns and no
                            // date event is emitted.
                            it.date.split("-").let {
                                year = it.firstOrNull()?.toIntOrNull() ?: return@launch

                                month = it.getOrNull(1)?.toIntOrNull() ?: return@launch
                                day = it.getOrNull(2)?.toIntOrNull() ?: return@launch
                            }

                            PrintLog.printErrorLog("QRS", "$year $month $day")
                            viewEventFlow.emit(FlowCalendarBridgeViewEvent.UpdateCalendarDate(year, month, day))
                        } catch (e: Throwable) {
                            errorlog.ErrorLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ", e, "QRS")
                        }
                    }
                }
            }
            "CHANGE_VIEW" -> {
                val jsonString = gson.toJson(response.data)
                ErrorLogger.log("get Response ",jsonString, "TUV")

                runCatching {
                    gson.fromJson(jsonString, BridgeResponseChangeView::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                }.onFailure {
                    SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
                }.onSuccess {
                    lifecycleOwner.lifecycleScope.launch {
                        // The view type is emitted before the date is parsed, so it still goes out
                        // when the date is malformed.
                        viewEventFlow.emit(FlowCalendarBridgeViewEvent.UpdateCalendarViewType(it.view.uppercase()))

                        ErrorLogger.log("[CHANGE_VIEW] date:" , it.date, "QRS")

                        try {
                            val year: Int
                            val month: Int
                            var day: Int = 1

                            it.date.split("-").let {
                                year = it.firstOrNull()?.toIntOrNull() ?: return@launch

                                month = it.getOrNull(1)?.toIntOrNull() ?: return@launch
                                // Unlike NOW_VIEW_DATE, the day is optional here. "12-3" gives day
                                // 1, but a missing year or month still stops the launch.
                                day = it.getOrNull(2)?.toIntOrNull() ?: 1
                            }

                            PrintLog.printErrorLog("QRS", "$year $month $day")
                            viewEventFlow.emit(FlowCalendarBridgeViewEvent.UpdateCalendarDate(year, month, day))
                        }catch (e: Throwable) {
                            errorlog.ErrorLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ", e, "QRS")
                        }
                    }
                }

            }
            "END_LOADING" -> {
                // Carries no payload, so nothing is parsed.
                lifecycleOwner.lifecycleScope.launch {
                    viewEventFlow.emit(FlowCalendarBridgeViewEvent.LoadingFinish)
                }
            }
            "NEW_EVENT" -> {
                val jsonString = gson.toJson(response.data)
                ErrorLogger.log("get Response ",jsonString, "TUV")

                runCatching {
                    gson.fromJson(jsonString, BridgeResponseNewEvent::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                }.onFailure {
                    SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
                }.onSuccess {
                    // 새로운 일정 작성 화면으로 이동
                    lifecycleOwner.lifecycleScope.launch {
                        // startDate and endDate are forwarded unchanged, and orFalse is applied to
                        // isAllDay.
                        viewEventFlow.emit(
                            FlowCalendarBridgeViewEvent.NavigateToWriteEvent(it.startDate, it.endDate,it.isAllDay.orFalse())
                        )
                    }
                }
            }
            "DETAIL_EVENT" -> {
                val jsonString = gson.toJson(response.data)
                ErrorLogger.log("get Response ",jsonString, "TUV")

                runCatching {
                    gson.fromJson(jsonString, BridgeResponseDetailEvent::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                }.onFailure {
                    SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
                }.onSuccess {
                    // 일정 상세로 이동

                    lifecycleOwner.lifecycleScope.launch {

                        val repeatInstanceId = it.repeatInstanceId
                        // Start and finish times are forwarded only for a repeating instance.
                        // Otherwise both become empty strings in the params.
                        val eventStartDttm = when(repeatInstanceId != null) {
                            true -> it.eventStartDttm
                            else -> null
                        }

                        val eventFinishDttm = when(repeatInstanceId != null) {
                            true -> it.eventFinishDttm
                            else -> null
                        }

                        // Every null field becomes an empty string, and repeatInstanceId.orEmpty()
                        // below does the same for a missing instance id.
                        val params = FlowCalendarDetailEventParams(
                            eventSrno = it.eventSrno ?: "",
                            colaboSrno = it.colaboSrno ?: "",
                            colaboCommtSrno = it.colaboCommtSrno ?: "",
                            eventStartDttm = eventStartDttm ?: "",
                            eventFinishDttm = eventFinishDttm ?: "",
                        )

                        viewEventFlow.emit(FlowCalendarBridgeViewEvent.NavigateToDetailEvent(params, repeatInstanceId.orEmpty()))
                    }
                }
            }
            "GCALENDAR_SINGLE_EVENT" -> {
                // Unlike the other branches, parsing runs inside the coroutine. Because onSuccess
                // is inline, the suspending emit can be called directly from it.
                lifecycleOwner.lifecycleScope.launch {
                    val jsonString = gson.toJson(response.data)
                    ErrorLogger.log("get Response ",jsonString, "TUV")

                    runCatching {
                        gson.fromJson(jsonString, BridgeResponseGCalendarSingleEvent::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                    }.onFailure {
                        SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
                    }.onSuccess {
                        viewEventFlow.emit(FlowCalendarBridgeViewEvent.NavigateToGoogleDetailEvent(it.toDomain()))
                    }
                }
            }
        }
    }

    /**
     * WebView invokes JavascriptInterface methods on its own background thread, not the main
     * thread.
     */
    @JavascriptInterface
    @Throws(Exception::class)
    fun onCalendarEvent(response: String) {
        PrintLog.printSingleLog("TUV", "get Response ${response}")

        runCatching {
            gson.fromJson(response, Response::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            SocketLogger.log("[ERROR] FLOW BRIDGE RESPONSE CHECK :: ",it.toString(), "QRS")
        }.onSuccess {
            // This throw sits inside onSuccess, which runs after runCatching has finished. The
            // exception therefore reaches the JavaScript caller instead of the failure log, and
            // the response is not forwarded.
            if (it.error.state) {
                throw Exception(it.toString())
            }

            // send suspends until the channel is collected, so it is launched in the lifecycle
            // scope and this method returns at once.
            lifecycleOwner.lifecycleScope.launch {
                responseChannel.send(it)
            }
        }
    }
}
