/*
 * Holds the reply decoded by kotlinx.serialization, and ERROR_MESSAGE is required because it has
 * no default.
 */
package com.data.remote.dto.reminder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActSaveColaboReminder(
    @SerialName("ERROR_MESSAGE") val errorMessage: String,
)
