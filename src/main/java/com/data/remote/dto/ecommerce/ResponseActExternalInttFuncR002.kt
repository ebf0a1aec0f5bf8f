/*
 * Deserializes a response that carries only a status code, which is empty when the field is
 * absent.
 */
package com.data.remote.dto.ecommerce

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActExternalInttFuncR002(
    @SerialName("STATUS_CD") val statusCd: String = ""
)
