/*
 * Gson request body with the user ID, rgsnDttm and channel for the banner open call.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActBannerOpenReqData(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String,
    @SerializedName("CHANNEL") var channel: String,
) {
    /**
     * The vars above can change after construction, but this key stays fixed and is written as
     * API_KEY.
     */
    @SerializedName("API_KEY") val apiKey: String = "ACT_BANNER_OPEN" //fixed
}
