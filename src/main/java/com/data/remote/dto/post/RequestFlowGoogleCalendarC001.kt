package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 플로우 구글 캘린더 일정 등록 API
 *
 * This data class represents the request for adding a Google Calendar event,
 * serialized into a JSON string.
 */
data class RequestFlowGoogleCalendarC001(

    @SerializedName("USER_ID")
    val userId: String,                             // 사용자 id

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,                            // 현재 날짜시간

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,                            // 협업및 SNS 일련번호

    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String                            // 협업및 SNS 댓글일련번호
) {
    /**
     * Fixed per request and outside the constructor, so data-class equality and copy ignore it;
     * lacking a SerializedName annotation, Gson uses the field name apiKey.
     */
    val apiKey : String = "FLOW_GOOGLE_CALENDAR_C001"           // API Key
}
