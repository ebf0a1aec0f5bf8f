package com.data.remote.dto.video

import com.google.gson.annotations.SerializedName

data class RequestCreateJitsiRoom(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("VC_START_DTTM") // Video Call Start Date Time
    val vcStartDttm: String? = "",

    @SerializedName("VC_END_DTTM") // Video Call End Date Time
    val vcEndDttm: String? = "",

    @SerializedName("RGSN_DTTM") // REGISTRATION DATE TIME
    val rgsnDttm: String,

    @SerializedName("VC_JOIN_URL")
    val vcJoinUrl: String? = "",

    @SerializedName("VC_ROOM_ID")
    val vcRoomId: String

) {
    /**
     * Declared in the body, so every request carries this fixed key, and it stays out of equals,
     * copy and toString.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "CREATE_JITSI_ROOM"
}
