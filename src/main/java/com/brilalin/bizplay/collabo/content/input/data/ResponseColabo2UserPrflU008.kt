/*
 * Models a serialized response envelope: key, result code, message and a list of data entries,
 * each field defaulting when absent.
 */
package com.brilalin.bizplay.collabo.content.input.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2UserPrflU008(

    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseColabo2UserPrflU008Data> = arrayListOf(),

    ) : BaseGlobalResponseK() {

    /**
     * With no properties, non-empty entries decode only under a Json that ignores unknown keys.
     */
    @Serializable
    class ResponseColabo2UserPrflU008Data(

    )
}
