/*
 * Holds a decoded reply with the same three fields and JSON names as ResponseActRemarkPinD001,
 * likewise extending BaseGlobalResponseK.
 */
package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let kotlinx.serialization fill any absent key, so an empty JSON object
 * yields three blank values.
 */
@Serializable
data class ResponseActRemoveReply(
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
