/*
 * Gson model using the same four-key envelope, with RESP_DATA parsed into a list of
 * ResponseColabo2ChatNoticeSeeU001Data records.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2ChatNoticeSeeU001Data

/**
 * Gson binds each value by its SerializedName key, not by the Kotlin property name.
 */
data class ResponseColabo2ChatNoticeSeeU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2ChatNoticeSeeU001Data>
) : BaseGlobalResponse()
