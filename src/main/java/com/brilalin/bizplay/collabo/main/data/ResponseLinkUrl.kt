/*
 * Decodes, via kotlinx.serialization, a reply whose RESP_DATA holds a list of link entries.
 */
package com.brilalin.bizplay.collabo.main.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a missing key decodes as empty text or an empty list.
 */
@Serializable
data class ResponseLinkUrl(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<LinkUrl> = listOf()
) {
    @Serializable
    data class LinkUrl(
        @SerialName("LINK_URL")
        val linkUrl: String = ""
    )
}
