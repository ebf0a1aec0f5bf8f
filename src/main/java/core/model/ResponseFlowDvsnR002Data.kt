/*
 * Maps a JSON response, read by Gson through each SerializedName key, into a flag plus a nullable
 * list of records.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * A missing DVSN_REC key leaves the list null, not empty.
 */
data class ResponseFlowDvsnR002Data (
    @SerializedName("NEXT_YN"            ) val nextYn  : String,
    @SerializedName("DVSN_REC"           ) val dvsnRec : ArrayList<DvsnRec>?
)
{
    /**
     * All fields are nullable Strings, so FLOW_CNT stays text.
     */
    data class DvsnRec (
        @SerializedName("PTL_ID"             ) val ptlId     : String?,
        @SerializedName("CHNL_ID"            ) val chnlId    : String?,
        @SerializedName("USE_INTT_ID"        ) val useInttId : String?,
        @SerializedName("GUBUN"              ) val gubun     : String?,
        @SerializedName("DVSN_CD"            ) val dvsnCd    : String?,
        @SerializedName("CHAT_YN"            ) val chatYn    : String?,
        @SerializedName("DVSN_NM"            ) val dvsnNm    : String?,
        @SerializedName("FLOW_CNT"           ) val flowCnt   : String?
    )
}
