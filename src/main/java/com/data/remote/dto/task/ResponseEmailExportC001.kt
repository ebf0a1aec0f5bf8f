/*
 * Decodes a result code, result message, an embedded JSON string and a connection URL.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, since no field has a default.
 */
@Serializable
data class ResponseEmailExportC001(@SerialName("MSG_JSON") val msgJson: String, @SerialName("RESULT_CD") val resultCd: String, @SerialName("RESULT_MSG") val resultMsg: String, @SerialName("CONNECT_URL") val connectUrl: String)
