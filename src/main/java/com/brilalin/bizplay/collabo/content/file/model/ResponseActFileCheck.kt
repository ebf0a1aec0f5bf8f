/*
 * Decodes a response carrying a result code, message and list of file-check data items into a
 * model that extends BaseGlobalResponseK.
 */
package com.brilalin.bizplay.collabo.content.file.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to an empty value instead of failing.
 */
@Serializable
data class ResponseActFileCheck(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseActFileCheckRespData> = listOf(),
): BaseGlobalResponseK()
