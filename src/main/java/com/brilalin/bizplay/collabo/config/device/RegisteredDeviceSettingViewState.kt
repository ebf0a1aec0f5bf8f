/*
 * Read-only state of the device settings screen: the current device and the other devices as
 * LiveData, plus the progress flag as a StateFlow.
 */
package com.brilalin.bizplay.collabo.config.device

import androidx.lifecycle.LiveData

import com.domain.entity.user.AccessDevice

import kotlinx.coroutines.flow.StateFlow

interface RegisteredDeviceSettingViewState {

    val currentDeviceInfo: LiveData<AccessDevice?>
    val otherDeviceList: LiveData<List<AccessDevice>>
    val isProgressShow: StateFlow<Boolean>
}
