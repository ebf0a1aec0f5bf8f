/*
 * Holds one device's ID, name, current-device flag, and preformatted access and registration date
 * text.
 */
package com.domain.entity.user

data class AccessDevice(
    val isCurrentDevice: Boolean,
    val deviceId: String,
    val deviceName: String,
    val lastAccessDateDisplayStr: String,
    val registeredDateDisplayStr: String
)
