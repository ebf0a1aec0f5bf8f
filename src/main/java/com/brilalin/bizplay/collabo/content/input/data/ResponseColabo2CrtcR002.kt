/*
 * Maps a serialized response's uppercase JSON keys to a top-level result and a list of per-item
 * results; a missing key takes its empty default.
 */
package com.brilalin.bizplay.collabo.content.input.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2CrtcR002(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2CrtcR002Data> = listOf(),
): BaseGlobalResponseK() {

    /**
     * Each respData entry has its own code and message, separate from the response-level resultCd
     * and resultMsg.
     */
    @Serializable
    data class ResponseColabo2CrtcR002Data(
        @SerialName("RESULT_CODE")
        val resultCode: String = "",
        @SerialName("MSG")
        val msg: String = "",
    )
}
