/*
 * Carries user ID, timestamp and app name under upper-case JSON keys for the portal OAuth request.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActPortalOauth(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("APP_NAME")
    val appName: String,
) {
    val apiKey: String = "ACT_PORTAL_OAUTH"
}
