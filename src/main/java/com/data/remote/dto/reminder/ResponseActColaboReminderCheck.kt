package com.data.remote.dto.reminder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 리마인더 설정 체크 DTO
 */
@Serializable
data class ResponseActColaboReminderCheck(
    @SerialName("COUNT")
    val count: Int = 1,
)
