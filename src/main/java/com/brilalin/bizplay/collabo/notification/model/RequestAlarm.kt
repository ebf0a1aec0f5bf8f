package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under its SerializedName key. Kotlin property names can change freely,
 * but the keys must stay as they are.
 */
data class RequestAlarm(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",  // 페이징 - 한번에 가져올 메시지의 개수

    @SerializedName("PG_NO")
    val pgNo: String = "",      // 페이징 - 페이지 번호

    @SerializedName("MODE")
    val mode: String,           // ALL - 최근 N건 알림메시지 및 안읽은 알림메시지 건수

                                // UNREAD - 최근 N건 안읽은 알림메시지

                                // COUNT - 안읽은 알림메시지 건수

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",  // 단체방 일련번호

    @SerializedName("ALARM_FILTER")
    val alarmFilter: String = "",     // 알림 필터
) {
    companion object {
        /**
         * A companion constant is static, so Gson never writes it into the request body.
         */
        const val apiKey = "ALARM"
    }
    /**
     * Accepted values for the mode field.
     */
    object Mode {
        const val ALL = "ALL"
        const val UNREAD = "UNREAD"
        const val COUNT = "COUNT"

        /** 건수 제한을 두지 않은 전체 건수 */
        const val COUNT_UNLIMIT = "COUNT_UNLIMIT"
    }
}
