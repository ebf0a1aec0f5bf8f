/*
 * Gson maps each upper-case JSON key onto the property of the same name to build one receiver
 * record for a chat.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName

/**
 * Only PRFL_PHTG and JBCL_NM accept null; they default to an empty string when callers omit them
 * in Kotlin.
 */
data class ChatSendienceRec(
    @SerializedName("RCVR_CORP_NM")
    val RCVR_CORP_NM: String,
    @SerializedName("RCVR_USE_INTT_ID")
    val RCVR_USE_INTT_ID: String,
    @SerializedName("RCVR_DVSN_NM")
    val RCVR_DVSN_NM: String,
    @SerializedName("RCVR_USER_ID")
    val RCVR_USER_ID: String,
    @SerializedName("RCVR_USER_NM")
    val RCVR_USER_NM: String,
    @SerializedName("PRFL_PHTG")
    val PRFL_PHTG: String? = "",
    @SerializedName("RCVR_GB")
    val RCVR_GB: String,
    @SerializedName("READ_DTTM")
    val READ_DTTM: String,
    @SerializedName("JBCL_NM")
    val JBCL_NM: String? = ""
)
