package core.model

import com.google.gson.annotations.SerializedName

/**
 * Badge count of one project after the alarm update.
 */
data class ResponseColabo2AlamL105Data(
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("BADGE_CNT")
    val badgeCnt: String
)
