/*
 * Decodes a response with no payload, holding only the API key, result code and message.
 */
package com.brilalin.bizplay.collabo.content.post.data

import kotlinx.serialization.SerialName

/**
 * Absent keys decode as empty strings.
 */
@kotlinx.serialization.Serializable
data class ResponseActRemarkPinC001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = ""
) : core.data.model.response.BaseGlobalResponseK()
