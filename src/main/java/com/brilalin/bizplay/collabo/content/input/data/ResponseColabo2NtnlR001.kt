/*
 * Models a kotlinx.serialization response holding API_KEY, RSLT_CD and RSLT_MSG strings plus
 * RESP_DATA, a list whose entries each wrap NTNL_REC records of NTNL_CD, NTNL_TLPH_CD and NTNL_NM
 * strings.
 */
package com.brilalin.bizplay.collabo.content.input.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key decodes to an empty string or list instead
 * of failing.
 */
@Serializable
data class ResponseColabo2NtnlR001(
    @SerialName("API_KEY")
    val apiKey:         String                                = "",
    @SerialName("RSLT_CD")
    val resultCd:       String                                = "",
    @SerialName("RSLT_MSG")
    val resultMsg:      String                                = "",
    @SerialName("RESP_DATA")
    val respData:       MutableList<ResponseColabo2NtnlR001Data> = mutableListOf()
): BaseGlobalResponseK() {
    @Serializable
    data class ResponseColabo2NtnlR001Data(
        @SerialName("NTNL_REC")
        val ntnlRec:  MutableList<NtnlRec>  = mutableListOf()
    ){
        /**
         * Each record holds three independent strings, all defaulting to empty.
         */
        @Serializable
        data class NtnlRec (
            @SerialName("NTNL_CD")
            val ntnlCd:      String  = "",
            @SerialName("NTNL_TLPH_CD")
            val ntnlTlphCd:  String  = "",
            @SerialName("NTNL_NM")
            val ntnlNm:      String  = ""
        )
    }
}
