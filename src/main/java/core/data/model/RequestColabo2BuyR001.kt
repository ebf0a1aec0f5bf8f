/*
 * Request body serialized with Gson, where SerializedName maps each property to an upper-case JSON
 * key; apiKey is always COLABO2_BUY_R001 and GUBUN defaults to "P".
 */
package core.data.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2BuyR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("DUID") val duid: String = "",
    @SerializedName("APP_ID") val appId: String = "",
    @SerializedName("GUBUN") val gubun: String = "P",
) {
    @SerializedName("API_KEY")
    val apiKey = "COLABO2_BUY_R001"
}
