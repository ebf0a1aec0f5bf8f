/*
 * Runs the registered-device settings screen by loading the access device list into viewState and
 * removing a device when asked. Screen events come in through setEvent, pass through a private
 * shared flow, and are handled by the collector started in init. After a removal succeeds, a
 * logout message goes out over the socket and the list is loaded again. The socket manager is
 * built lazily, connected in init and disconnected in onCleared.
 */
package com.brilalin.bizplay.collabo.config.device

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.data.remote.datasource.socket.SocketManager
import com.data.remote.datasource.socket.SocketManagerImpl
import com.domain.usecase.BaseUseCase
import com.domain.usecase.user.GetAccessDeviceListUseCase
import com.domain.usecase.user.RemoveAccessDeviceUseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.data.model.ResponseErrorException
import core.data.pref.BizPref

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.json.JSONObject

import javax.inject.Inject

@HiltViewModel
class RegisteredDeviceSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAccessDeviceListUseCase: GetAccessDeviceListUseCase,
    private val removeAccessDeviceUseCase: RemoveAccessDeviceUseCase,
) : BaseViewModel() {

    /**
     * Public as the implementation type; getViewState hands out the same object as the read-only
     * interface.
     */
    val viewState = RegisteredDeviceSettingViewStateImpl()

    /**
     * Has no replay, so an event emitted while no collector is subscribed is lost; the init
     * collector is its only subscriber.
     */
    private val events = MutableSharedFlow<RegisteredDeviceSettingViewModelEvent>()

    /**
     * Built on the first read of value, which is the connect call in init.
     */
    private val socketManager: Lazy<SocketManager> = lazy { SocketManagerImpl(context = context) }

    init {
        loadAccessDevices()
        socketManager.value.connect()
        // The collector runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            events.collect {
                handleViewModelEvent(event = it)
            }
        }
    }

    override fun onCleared() {
        // The socket is disconnected here because it is created and connected inside this
        // ViewModel.
        socketManager.value.disconnect()
        super.onCleared()
    }

    /**
     * Uses CANCEL_AND_RELAUNCH because sendLogoutMessage calls this again after every removal.
     * Only a ResponseErrorException sets the global error message, and any other error is ignored.
     */
    private fun loadAccessDevices() {
        getAccessDeviceListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = Unit,
            onStart = {
                viewState.isProgressShow.update { true }
            },
            onSuccess = { devices ->
                viewState.deviceList.update { devices }
            },
            onError = {
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(responseError = it.isResponseError)
                    }
                    else -> {
                        // nothing.
                    }
                }
            },
            onComplete = { viewState.isProgressShow.update { false } }
        )
    }

    private fun handleViewModelEvent(event: RegisteredDeviceSettingViewModelEvent) {
        when (event) {
            is RegisteredDeviceSettingViewModelEvent.RemoveDevice -> {
                removeDevice(event.deviceId)
            }
        }
    }

    /**
     * Progress is hidden only in onError. On success it stays on until the reload started by
     * sendLogoutMessage clears it in its own onComplete.
     */
    private fun removeDevice(deviceId: String) {
        removeAccessDeviceUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = deviceId,
            onStart = {
                viewState.isProgressShow.update { true }
            },
            onSuccess = {
                sendLogoutMessage(deviceId)
            },
            onError = {
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(responseError = it.isResponseError)
                    }
                    else -> {
                        // Nothing.
                    }
                }
                viewState.isProgressShow.update { false }
            },
            onComplete = {}
        )
    }

    /**
     * Sends CHAT_CODE, ROOM_SRNO set to the stored user id, and DUID set to the removed device id,
     * paired with the "sendMessage" name.
     */
    private fun sendLogoutMessage(deviceId: String) {
        val data = JSONObject()
        data.apply {
            put("CHAT_CODE", "LOGOUT0001")
            put("ROOM_SRNO", BizPref.Config.getUserId(context))
            put("DUID", deviceId)
        }

        socketManager.value.sendData(Pair("sendMessage", data))
        loadAccessDevices()
    }

    fun getViewState(): RegisteredDeviceSettingViewState {
        return viewState
    }

    /**
     * Emits from a coroutine because emit suspends until the collector takes the event.
     */
    fun setEvent(event: RegisteredDeviceSettingViewModelEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
