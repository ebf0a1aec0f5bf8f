/*
 * Response decoded with kotlinx.serialization, not Gson; a missing PWD_CHG_YN or REASON decodes as
 * an empty string.
 */
package com.data.remote.dto.version

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActPwdLimitSelect(
    @SerialName("PWD_CHG_YN")
    val pwdChgYn: String = "",
    @SerialName("REASON")
    val reason: String = "",
)
