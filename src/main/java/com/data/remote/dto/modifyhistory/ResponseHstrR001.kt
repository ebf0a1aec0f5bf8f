/*
 * Serializable response model that kotlinx.serialization maps from JSON with uppercase keys; each
 * payload entry holds a next-page flag and a list of HstrRec domain records.
 */
package com.data.remote.dto.modifyhistory

import com.domain.entity.modifyhistory.HstrRec
import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let keys missing from the JSON decode as empty strings or lists.
 */
@Serializable
data class ResponseHstrR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseHstrR001Data> = listOf()
) : BaseGlobalResponseK() {

    @Serializable
    data class ResponseHstrR001Data(
        @SerialName("NEXT_YN")
        val nextYn: String = "",
        @SerialName("HSTR_REC")
        val hstrRec: List<HstrRec> = listOf()
    )
}
