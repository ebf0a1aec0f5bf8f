/*
 * Gson request body whose values, page number and page count included, are all Strings under
 * upper-case JSON keys.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

data class RequestActUsersInProjectR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("USE_INTT_ID") val useInttId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("USER_NAME") val userName: String,
    @SerializedName("PG_NO") val pgNo: String,
    @SerializedName("PG_PER_CNT") val pgPerCnt: String,
) {
    /**
     * Body property: still serialized, but outside equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_USERS_IN_PROJECT_R001"
}
