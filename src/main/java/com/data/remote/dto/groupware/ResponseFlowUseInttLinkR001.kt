package com.data.remote.dto.groupware

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The groupware link of the user's organisation. Every field has a default, so a reply that omits
 * a key still decodes.
 */
@Serializable
data class ResponseFlowUseInttLinkR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<LinkData> = listOf()
) : BaseGlobalResponseK() {

    /**
     * RESP_DATA is a list, and an empty one means no link came back, so check it before taking the
     * first entry. LINK_URL is "" when absent.
     */
    @Serializable
    data class LinkData(
        @SerialName("LINK_URL")
        val linkUrl: String = ""
    )
}
