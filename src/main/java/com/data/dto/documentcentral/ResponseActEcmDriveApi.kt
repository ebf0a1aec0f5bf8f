/*
 * Holds an API response envelope whose SUCCESS, ERROR_CODE, ERROR_MESSAGE and DATA fields
 * deserialize as strings, each defaulting to empty.
 */
package com.data.dto.documentcentral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActEcmDriveApi(
    @SerialName("SUCCESS")
    val success: String = "",
    @SerialName("ERROR_CODE")
    val errorCode: String = "",
    @SerialName("ERROR_MESSAGE")
    val errorMessage: String = "",
    @SerialName("DATA")
    val data: String = "",
)
