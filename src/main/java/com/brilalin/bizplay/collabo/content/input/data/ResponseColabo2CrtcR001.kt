/*
 * Models a server response decoded with kotlinx.serialization, holding a top-level result code and
 * message plus a list of entries, where defaults let missing keys decode as empty values.
 */
package com.brilalin.bizplay.collabo.content.input.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2CrtcR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2CrtcR001Data> = ArrayList()
) : BaseGlobalResponseK() {

    /**
     * Each entry carries its own send flag and result code, apart from the top-level result.
     */
    @Serializable
    data class ResponseColabo2CrtcR001Data(
        @SerialName("SEND_YN")
        val sendYn: String = "",
        @SerialName("RSLT_CD")
        val rsltCd: String = ""
    )
}
