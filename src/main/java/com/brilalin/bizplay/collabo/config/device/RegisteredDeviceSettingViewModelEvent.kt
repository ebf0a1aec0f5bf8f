/*
 * Events sent from the device settings screen; RemoveDevice carries the id of the device to
 * remove.
 */
package com.brilalin.bizplay.collabo.config.device

import com.domain.entity.base.BaseEvent

sealed interface RegisteredDeviceSettingViewModelEvent : BaseEvent {
    data class RemoveDevice(val deviceId: String) : RegisteredDeviceSettingViewModelEvent
}
