/*
 * Gson request body with USER_ID and RGSN_DTTM; neither has a default, so callers must supply
 * both.
 */
package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

data class RequestColabo2FileExtensionBlockR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
) {
    /**
     * Fixed in the class body, so callers cannot override it through the constructor.
     */
    @SerializedName("API_KEY") val apiKey: String = "COLABO2_FILE_EXTENSION_BLOCK_R001"
}
