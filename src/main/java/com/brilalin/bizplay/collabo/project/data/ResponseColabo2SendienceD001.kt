/*
 * Maps a server reply's API_KEY, RSLT_CD and RSLT_MSG keys through kotlinx.serialization.
 */
package com.brilalin.bizplay.collabo.project.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so a reply missing any of these keys still decodes.
 */
@Serializable
data class ResponseColabo2SendienceD001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = ""
) : BaseGlobalResponseK()
