package com.brilalin.bizplay.collabo.web.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one dashboard entry, keyed by upper-case JSON names. Only CODE is required; every
 * other field defaults to an empty string and is nullable, so keys that Gson leaves empty or null
 * are still accepted.
 */
data class DashboardItem(
    @SerializedName("CODE") val code: String,
    @SerializedName("CHAT_ROOM_SRNO") val chatRoomSrno: String? = "",
    @SerializedName("COLABO_SRNO") val colaboSrno: String? = "",
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String? = "",
    @SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String? = "",
    @SerializedName("ATCH_SRNO") val atchSrno: String? = "",
    @SerializedName("FILE_DOWN_URL") val fileDownUrl: String? = "",
    @SerializedName("FILE_NM") val fileNm: String? = "",
    @SerializedName("STTS") val stts: String? = "",
    @SerializedName("TITLE") val title: String? = "",
    @SerializedName("BANNER_URL") val bannerUrl: String? = ""
)
