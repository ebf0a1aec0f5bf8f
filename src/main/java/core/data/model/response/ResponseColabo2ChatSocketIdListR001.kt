/*
 * Gson model of the shared envelope whose RESP_DATA array is read into a list of socket id
 * records.
 */
package core.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2ChatSocketIdListR001Data

/**
 * Keeps R8 from renaming these properties; otherwise the reflection-based mapping from the
 * SerializedName keys would not find them.
 */
@Keep
data class ResponseColabo2ChatSocketIdListR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2ChatSocketIdListR001Data>
) : BaseGlobalResponse()
