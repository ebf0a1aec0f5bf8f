/*
 * Maps a JSON reply with upper-case keys onto an API key, a result code, a message and a list of
 * ResponseColabo2UserPrflR002RespData entries.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills any absent key with an empty string
 * or an empty list.
 */
@Serializable
data class ResponseColabo2UserPrflR002(
    @SerialName("API_KEY")
    val apiKey: String = "",

    @SerialName("RSLT_CD")
    val resultCd: String = "",

    @SerialName("RSLT_MSG")
    val resultMsg: String = "",

    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2UserPrflR002RespData> = emptyList(),
) : BaseGlobalResponseK()
