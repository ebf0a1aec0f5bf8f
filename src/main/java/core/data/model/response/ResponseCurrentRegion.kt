/*
 * Holds a Gson-parsed reply with the same four upper-case keys typed non-null, with RESP_DATA
 * holding ResponseCurrentRegionData entries.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseCurrentRegionData

/**
 * Gson can set fields without calling this constructor, so a missing key can still leave a
 * property null despite its type.
 */
data class ResponseCurrentRegion(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseCurrentRegionData>,
) : BaseGlobalResponse()
