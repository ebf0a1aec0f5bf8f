/*
 * Pairs a user ID with an external service name, mapped from JSON by Gson.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ExtServiceRec(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("EXT_SERVICE_NM") val extServiceNm: String,
)
