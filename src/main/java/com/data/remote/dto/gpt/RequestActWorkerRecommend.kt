/*
 * Describes a worker-recommendation request body whose constructor fields are written under the
 * uppercase keys named by each SerializedName. Excluded users nest as SendienceId objects that
 * hold only a USER_ID, and the three limit counts default to the string "3".
 */
package com.data.remote.dto.gpt

import com.google.gson.annotations.SerializedName

data class RequestActWorkerRecommend(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("GUBUN")
    val gubun: Gubun = Gubun.RECENT,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("LIMIT_CNT_BY_RELATION")
    val limitCntByRelation: String = "3",
    @SerializedName("LIMIT_CNT_BY_COLABO")
    val limitCntByColabo: String = "3",
    @SerializedName("LIMIT_CNT_TOTAL")
    val limitCntTotal: String = "3",
    @SerializedName("EXCLUDE_SENDIENCE_REC")
    val excludeSendienceRec: List<SendienceId> = listOf()
) {
    /**
     * Fixed for every instance, so each request carries the same key; scheduleApiKey below is a
     * second constant key.
     */
    val apiKey: String = "ACT_WORKER_RECOMMEND"
    val scheduleApiKey: String = "ACT_ATTENDANCE_RECOMMEND"

    data class SendienceId(
        @SerializedName("USER_ID")
        val userid: String = ""
    )

    /**
     * By default, Gson writes these constants by name, as RECENT or COUNT.
     */
    enum class Gubun {
        RECENT, COUNT
    }
}
