package com.brilalin.bizplay.collabo.content.template.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of COLABO2_COMMT_U101: the result code and message, and in responseData the serial
 * numbers of the project and of the post it updated.
 */
@Serializable
data class ResponseColabo2CommtU101(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val responseData: List<ResponseColabo2CommtU101Data> = listOf(),
) : BaseGlobalResponseK() {

    @Serializable
    data class ResponseColabo2CommtU101Data(
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    )
}
