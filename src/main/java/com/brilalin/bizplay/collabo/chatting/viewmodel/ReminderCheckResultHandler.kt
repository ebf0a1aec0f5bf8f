/*
 * Picks one of two callbacks from a reminder check. A count of zero calls onFailure, and any other
 * count calls onSuccess.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck

private class ReminderCheckResultHandler(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) {
    fun handleResult(check: ResponseActColaboReminderCheck) = if (check.count == 0) onFailure() else onSuccess()
}
