/*
 * Only a count of exactly 0 counts as failure; a null response or a null count runs onSuccess.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck

internal inline fun handleReminderCheck(
    data: ResponseActColaboReminderCheck?,
    onFailure: () -> Unit,
    onSuccess: () -> Unit,
) {
    if(data?.count == 0) {
        onFailure.invoke()
    } else {
        onSuccess.invoke()
    }
}
