/*
 * Decodes a server reply whose upper-case JSON keys API_KEY, RSLT_CD and RSLT_MSG become the key,
 * result code and message properties.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to an empty string, so a reply missing any key still decodes rather than
 * throwing.
 */
@Serializable
data class ResponseActRemarkPinD001(
    /** API 인증키 */
    @SerialName("API_KEY")
    val apiKey: String = "",

    /** 응답코드 */
    @SerialName("RSLT_CD")
    val resultCd: String = "",

    /** 응답메세지 */
    @SerialName("RSLT_MSG")
    val resultMsg: String = ""
) : BaseGlobalResponseK()
