/*
 * Maps one JSON object's six upper-case string keys to properties through Gson's SerializedName,
 * leaving each as an empty string when its key is absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawMentionData(
    @SerializedName("RCVR_USER_ID")
    val rcvrUserId: String = "",
    @SerializedName("RCVR_USER_NM")
    val rcvrUserNm: String = "",
    @SerializedName("PRFL_PHTG")
    val prflPhtg: String = "",
    @SerializedName("RCVR_CORP_NM")
    val rcvrCorpNm: String  = "",
    @SerializedName("RCVR_DVSN_NM")
    val rcvrDvsnNm: String = "",
    @SerializedName("JBCL_NM")
    val jbclNm: String = ""
)
