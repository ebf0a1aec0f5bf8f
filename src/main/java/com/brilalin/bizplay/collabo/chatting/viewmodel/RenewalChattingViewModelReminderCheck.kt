/*
 * Maps a reminder check response to callbacks: count zero calls onFailure, otherwise onSuccess.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck

fun handleReminderCheck(
    data: ResponseActColaboReminderCheck,
    onFailure: () -> Unit,
    onSuccess: () -> Unit
) {
    if(data.count == 0) onFailure() else onSuccess()
}
