/*
 * Serializable response for the section list call; any missing JSON key falls back to its default,
 * so an absent RESP_DATA decodes as an empty list.
 */
package com.brilalin.bizplay.collabo.task.model

import core.data.model.response.BaseGlobalResponseK

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActSectionList(
    @SerialName("API_KEY")
    val apiKey: String = "ACT_SECTION_LIST",

    @SerialName("RSLT_CD")
    val resultCd: String = "",

    @SerialName("RSLT_MSG")
    val resultMsg: String = "",

    @SerialName("RESP_DATA")
    val respData: List<ResponseActSectionListData> = emptyList()
): BaseGlobalResponseK()
