/*
 * Request body for one collaboration's alarm settings; user, timestamp and collaboration number
 * are required, while the alarm and push flags are optional.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2NotiU101 (
    @SerializedName("USER_ID")
    val  userId: String,

    @SerializedName("RGSN_DTTM")
    val  rgsnDttm: String,

    @SerializedName("COLABO_SRNO")
    val  colaboSrno: String,

    @SerializedName("ALAM_LIST")
    val  alamList: String? = null,

    @SerializedName("PUSH_ALAM_YN")
    val  pushAlamYn: String? = null,

    @SerializedName("PUSH_COMMT_ALAM_YN")
    val  pushCommtAlamYn: String? = null,

    @SerializedName("PUSH_REMARK_ALAM_YN")
    val  pushRemarkAlamYn: String? = null
) {
    @SerializedName("API_KEY")
    val  apiKey: String = "COLABO2_NOTI_U101"
}
