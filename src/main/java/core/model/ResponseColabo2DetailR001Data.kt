/*
 * Holds the counts from a detail response, which Gson reads through the @SerializedName keys.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * The counts are Strings, so parse them before doing arithmetic.
 */
data class ResponseColabo2DetailR001Data(
    @SerializedName("SCHD_CNT")
    val schdCnt: String,                                //일정 건수
    @SerializedName("JOIN_CNT")
    val joinCnt: String,                                //참여자 수
    @SerializedName("TODO_CNT")
    val todoCnt: String                                 //할일 수
)
