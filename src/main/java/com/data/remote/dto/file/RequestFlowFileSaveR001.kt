/*
 * Gson request body sending a user ID and timestamp with a fixed API key.
 */
package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

data class RequestFlowFileSaveR001(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_FILE_SAVE_R001"
}
