/*
 * Gson request body for a storage limit check; every field defaults to empty.
 */
package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

data class RequestFlowStorageLimitChecker(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("FILE_SIZE")
    val fileSize: String = "",
) {
    val apiKey: String = "FLOW_STORAGE_LIMIT_CHECKER"
}
