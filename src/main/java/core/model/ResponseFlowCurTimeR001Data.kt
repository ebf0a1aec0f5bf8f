/*
 * Gson reads three nullable strings from the CUR_DTTM, KEY and KID keys of one response.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowCurTimeR001Data(
    @SerializedName("CUR_DTTM") val curDttm: String?,
    @SerializedName("KEY") val key: String?,
    @SerializedName("KID") val kId: String?
)
