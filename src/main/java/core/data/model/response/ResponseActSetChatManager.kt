package core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each RESP_DATA entry is a top-level ResponseActSetChatManagerData.
 */
data class ResponseActSetChatManager (

    @SerializedName("API_KEY"   ) val apiKey    : String ,
    @SerializedName("RSLT_CD"   ) val resultCd  : String ,
    @SerializedName("RSLT_MSG"  ) val resultMsg : String ,
    @SerializedName("RESP_DATA" ) val respData  : List<ResponseActSetChatManagerData>

):BaseGlobalResponse()
