/*
 * Holds the four string fields of a drive API reply, read from upper-case JSON keys, each empty
 * when the key is absent.
 */
package com.data.dto.documentcentral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseKrxKDriveApi(
    @SerialName("DATA")
    val data: String = "",
    @SerialName("SUCCESS")
    val success: String = "",
    @SerialName("ERROR_CODE")
    val errorCode: String = "",
    @SerialName("ERROR_MESSAGE")
    val errorMessage: String = "",
)
