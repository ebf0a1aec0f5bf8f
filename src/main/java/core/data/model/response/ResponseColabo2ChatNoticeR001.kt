/*
 * Gson model of a response envelope: the API_KEY, RSLT_CD and RSLT_MSG strings sit beside
 * RESP_DATA, whose JSON array becomes a list of notice records.
 */
package core.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2ChatNoticeR001Data

/**
 * Keeps R8 from renaming or stripping the class, since Gson reads these fields by reflection.
 */
@Keep
data class ResponseColabo2ChatNoticeR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2ChatNoticeR001Data>
): BaseGlobalResponse()
