/*
 * Carries the COMMT_YN flag of a serialized response; a missing field decodes as "N".
 */
package com.data.remote.dto.project

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActCommtCheckR001(
    @SerialName("COMMT_YN") val commtExistYn: String = "N",
)
