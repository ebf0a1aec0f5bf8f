/*
 * kotlinx.serialization decodes this envelope by its @SerialName keys, and because every property
 * has a default, a missing key yields an empty string or list rather than an error.
 */
package core.data.model.response

import core.model.ResponseColabo2FileExtensionBlockR001Data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2FileExtensionBlockR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<ResponseColabo2FileExtensionBlockR001Data> = listOf()
) : BaseGlobalResponseK()
