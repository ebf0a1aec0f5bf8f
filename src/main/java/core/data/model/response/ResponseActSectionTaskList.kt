package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActSectionTaskListData

/**
 * RESP_DATA is declared as ArrayList, and its element type comes from core.model rather than a
 * nested class.
 */
data class ResponseActSectionTaskList (

    @SerializedName("API_KEY"   ) val apiKey    : String,
    @SerializedName("RSLT_CD"   ) val resultCd  : String,
    @SerializedName("RSLT_MSG"  ) val resultMsg : String,
    @SerializedName("RESP_DATA" ) val respData  : ArrayList<ResponseActSectionTaskListData>

):BaseGlobalResponse()
