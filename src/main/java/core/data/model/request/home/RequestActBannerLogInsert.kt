/*
 * Gson request body with the user ID, rgsnDttm and srno for the banner log insert call.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActBannerLogInsert(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String,
    @SerializedName("SRNO") var srno: String,
) {
    /**
     * Unlike the calendar requests, this key is written to JSON as API_KEY.
     */
    @SerializedName("API_KEY") val apiKey: String = "ACT_BANNER_LOG_INSERT" //fixed
}
