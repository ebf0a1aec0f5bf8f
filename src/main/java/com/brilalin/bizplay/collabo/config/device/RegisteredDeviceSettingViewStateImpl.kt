/*
 * Holds the registered-device screen state: one device list flow feeds both derived views, the
 * current device and the other devices, while the progress flag is exposed as a writable flow.
 */
package com.brilalin.bizplay.collabo.config.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.domain.entity.user.AccessDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class RegisteredDeviceSettingViewStateImpl : RegisteredDeviceSettingViewState {
    val deviceList = MutableStateFlow(emptyList<AccessDevice>())
    private val progressShow = MutableStateFlow(false)

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep one
     * reference rather than re-reading it.
     */
    override val currentDeviceInfo: LiveData<AccessDevice?>
        get() = deviceList.map { it.firstOrNull { device -> device.isCurrentDevice } }.asLiveData()

    override val otherDeviceList: LiveData<List<AccessDevice>>
        get() = deviceList.map { it.filter { device -> !device.isCurrentDevice } }.asLiveData()

    override val isProgressShow: MutableStateFlow<Boolean>
        get() = progressShow
}
