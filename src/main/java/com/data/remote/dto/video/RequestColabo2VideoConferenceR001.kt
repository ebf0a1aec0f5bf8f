/*
 * Gson request body asking for one video conference by its VC_SRNO for a user.
 */
package com.data.remote.dto.video


import com.google.gson.annotations.SerializedName

data class RequestColabo2VideoConferenceR001 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_SRNO")
    val vcSrno: String,// 화상회의 번호
) {
    /**
     * Body property, so outside equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_VIDEO_CONFERENCE_R001"
}
