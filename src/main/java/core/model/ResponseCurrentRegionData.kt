/*
 * Gson fills two nullable strings from the CF_REGION and SERVER_LOC keys.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseCurrentRegionData(
    @SerializedName("CF_REGION")
    val cfRegion: String?,
    @SerializedName("SERVER_LOC")
    val serverLoc: String?
)
