package com.dorroro.calendar.main.web.model.response

import com.google.gson.annotations.SerializedName

/**
 *  <pre>
 *  Class : BridgeResponseNowViewDate
 *  Description : 캘린더뷰 날짜 타입
 *  </pre>
 */
internal data class BridgeResponseNowViewDate(
    @SerializedName("DATE")
    val date: String,
)
