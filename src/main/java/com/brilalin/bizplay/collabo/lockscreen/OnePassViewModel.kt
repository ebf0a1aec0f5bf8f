/*
 * Turns screen requests into one-pass process calls, and turns the JSON replies into view events.
 * Callers post a ViewModelEvent through sendEvent. A collector started in init sends plain
 * commands to requestCommand and Confirm wrappers to requestConfirm. Both methods build the same
 * request from the stored user id, RGSN_DTTM and the event's data, then hand it to
 * GetOnePassProcessUseCase in viewModelScope. Command replies are passed on as JSON text, while
 * confirm replies emit an event only when resultCode is "000". A ResponseErrorException from
 * either path goes to setGlobalErrorMessage.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.data.remote.dto.lock.RequestOnePassProcess
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.BaseSideEffect
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.lock.GetOnePassProcessUseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.data.model.ResponseErrorException
import core.data.pref.BizPref

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Drives the one-pass lock flow. Each request uses the stored user id and RGSN_DTTM with an
 * json text taken from the event.
 */
@HiltViewModel
class OnePassViewModel @Inject constructor(
    @ApplicationContext val context:Context,
    val getOnePassProcessUseCase: GetOnePassProcessUseCase,
):BaseViewModel(){

    /**
     * One-shot messages such as toasts, delivered to the screen through sideEffectChannel.
     */
    interface SideEffect: BaseSideEffect {
        data class Toast(val msg:String):SideEffect
    }

    /**
     * Events sent to the screen. Each Response* event carries the reply text for one command:
     * AvailableDevices gives ResponseAuthCheckDevice, Register gives ResponseAuthRegister, Auth
     * gives ResponseAuthCheck and Release gives ResponseAuthUnregister. SuccessAuth and
     * ResponseAuthUnregisterConfirm are sent only after a confirm step succeeds.
     */
    interface ViewEvent:BaseEvent {
        data object SuccessAuth: ViewEvent
        data class ResponseAuthCheckDevice(val json: String): ViewEvent
        data class ResponseAuthRegister(val json: String): ViewEvent
        data class ResponseAuthCheck(val json:String): ViewEvent
        data class ResponseAuthUnregister(val json:String): ViewEvent
        data object ResponseAuthUnregisterConfirm: ViewEvent
    }

    /**
     * Requests posted by the screen, where each data string becomes the request's jsonStr. Confirm
     * wraps another event so that its confirm step runs instead of its command step. Only
     * Register, Release and Auth are accepted inside it.
     */
    sealed interface ViewModelEvent: BaseEvent {
        data class AvailableDevices(val data:String): ViewModelEvent
        data class Release(val data:String): ViewModelEvent
        data class Register(val data:String): ViewModelEvent
        data class Auth(val data:String): ViewModelEvent
        data class Confirm(val event:ViewModelEvent): ViewModelEvent
    }

    private val viewEventFlow = MutableEventFlow<ViewEvent>()
    val viewEvent: EventFlow<ViewEvent>
        get() = viewEventFlow.asEventFlow()

    private val sideEffectChannel = Channel<SideEffect>()
    val sideEffect: Flow<SideEffect>
        get() = sideEffectChannel.receiveAsFlow()

    /**
     * Created with no replay buffer, so an event emitted while nothing collects is dropped. The
     * collector in init is the only subscriber here.
     */
    private val viewModelEventFlow = MutableSharedFlow<ViewModelEvent>()
    init {
        viewModelScope.launch {
            // Events are collected one at a time, in the order they reach this flow.
            viewModelEventFlow.collect {
                when (it) {
                    is ViewModelEvent.AvailableDevices -> requestCommand(it)
                    is ViewModelEvent.Register -> requestCommand(it)
                    is ViewModelEvent.Auth -> requestCommand(it)
                    is ViewModelEvent.Release -> requestCommand(it)
                    is ViewModelEvent.Confirm -> requestConfirm(it.event)
                }
            }
        }
    }

    private fun requestCommand(event: ViewModelEvent) {

        // Confirm carries no data of its own, so it returns here without a request. The collector
        // never routes Confirm to this method.
        val data = when (event) {
            is ViewModelEvent.Register -> event.data
            is ViewModelEvent.Release -> event.data
            is ViewModelEvent.AvailableDevices -> event.data
            is ViewModelEvent.Auth -> event.data
            else -> { return }
        }

        getOnePassProcessUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestOnePassProcess(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                jsonStr = data
            ),
            onStart = { },
            onSuccess = { json ->
                viewModelScope.launch {
                    // A reply that fails to parse leaves reqJson null. The toString() calls below
                    // then produce the text "null", and that text is what the screen receives.
                    val reqJson = try { JSONObject( json ) } catch (e:Exception) { null }
                    when (event) {
                        is ViewModelEvent.AvailableDevices -> {
                            val res = reqJson.toString()
                            viewEventFlow.emit(ViewEvent.ResponseAuthCheckDevice(res))
                        }
                        is ViewModelEvent.Register -> {
                            val res = reqJson.toString()
                            viewEventFlow.emit(ViewEvent.ResponseAuthRegister(res))
                        }
                        is ViewModelEvent.Auth -> {
                            val res = reqJson.toString()
                            viewEventFlow.emit(ViewEvent.ResponseAuthCheck(res))
                        }
                        is ViewModelEvent.Release -> {
                            val res = reqJson.toString()
                            viewEventFlow.emit(ViewEvent.ResponseAuthUnregister(res))
                        }
                        else -> { }
                    }
                }
            },
            onError = {
                viewModelScope.launch {
                    // Only ResponseErrorException is reported, and other failures end here with no
                    // event.
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { },
            onCancel = { }
        )
    }

    private fun requestConfirm(event: ViewModelEvent) {

        // AvailableDevices has no confirm step, and a nested Confirm is rejected too. Both return
        // without sending a request.
        val data = when (event) {
            is ViewModelEvent.Register -> event.data
            is ViewModelEvent.Release -> event.data
            is ViewModelEvent.Auth -> event.data
            else -> { return }
        }

        getOnePassProcessUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestOnePassProcess(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                jsonStr = data
            ),
            onStart = { },
            onSuccess = { json ->
                viewModelScope.launch {
                    val reqJson = try { JSONObject( json ) } catch (e:Exception) { null }
                    // optString gives an empty string for a missing key, and a null reqJson makes
                    // the comparison false. So any reply without resultCode "000" emits nothing.
                    if(reqJson?.optString("resultCode").equals("000")) {
                        when(event) {
                            is ViewModelEvent.Auth -> {
                                viewEventFlow.emit(ViewEvent.SuccessAuth)
                            }
                            is ViewModelEvent.Register -> {
                                // The fingerprint flag is stored as "Y" before SuccessAuth is
                                // emitted, so code that reacts to the event already reads the new
                                // value.
                                BizPref.Config.putFingerprintYn(context, "Y")
                                viewEventFlow.emit(ViewEvent.SuccessAuth)
                            }
                            is ViewModelEvent.Release -> {
                                // Release emits ResponseAuthUnregisterConfirm instead of
                                // SuccessAuth and stores no flag.
                                viewEventFlow.emit(ViewEvent.ResponseAuthUnregisterConfirm)
                            }
                            else -> { }
                        }
                    }
                }
            },
            onError = {
                viewModelScope.launch {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            },
            onComplete = { },
            onCancel = { }
        )
    }

    /**
     * The emit runs in its own coroutine, so code that cannot suspend can call this method. The
     * event reaches a handler through the collector started in init.
     */
    fun sendEvent(event: ViewModelEvent){
        viewModelScope.launch {
            viewModelEventFlow.emit(event)
        }
    }

    companion object {
        // Empty callbacks kept for the Java function classes OnePassViewModelSupplierD..J.
        @JvmStatic fun onNoOpDone(): Any = Unit
        /**
         * Each of these returns Unit typed as Any and has no other effect.
         */
        @JvmStatic fun onNoOpReset(): Any = Unit
        @JvmStatic fun onNoOpClose(): Any = Unit
        @JvmStatic fun onNoOpCancel(): Any = Unit
        @JvmStatic fun onNoOpRetry(): Any = Unit
        @JvmStatic fun onNoOpSkip(): Any = Unit
    }
}
