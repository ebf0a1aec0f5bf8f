/*
 * Holds one recipient entry of a content item's read/confirmation list as parsed by Gson, with
 * each property bound to its JSON key through @SerializedName; the extension functions beside it
 * turn an entry into a Participant or a Suggestion.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName

/**
 * Only JBCL_NM and RCVR_USER_NM are declared nullable, and toParticipant turns their null into an
 * empty string; SEQ is typed Any, so it takes whatever JSON value type Gson produces for that key.
 */
data class SENDIENCEREC(

    @SerializedName("BUY_YN")
    val BUY_YN: String,
    @SerializedName("CLPH_NO")
    val CLPH_NO: String,
    @SerializedName("COLABO_USE_YN")
    val COLABO_USE_YN: String,
    @SerializedName("CONFM_YN")
    val CONFM_YN: String,
    @SerializedName("EML")
    val EML: String,
    @SerializedName("EXNM_NO")
    val EXNM_NO: String,
    @SerializedName("JBCL_NM")
    val JBCL_NM: String?,
    @SerializedName("OUT_AUTH")
    val OUT_AUTH: String,
    @SerializedName("PRFL_PHTG")
    val PRFL_PHTG: String,
    @SerializedName("RCVR_CORP_NM")
    val RCVR_CORP_NM: String,
    @SerializedName("RCVR_DVSN_NM")
    val RCVR_DVSN_NM: String,
    @SerializedName("RCVR_GB")
    val RCVR_GB: String,
    @SerializedName("RCVR_POPUP_YN")
    val RCVR_POPUP_YN: String,
    @SerializedName("RCVR_USER_ID")
    val RCVR_USER_ID: String,
    @SerializedName("RCVR_USER_NM")
    val RCVR_USER_NM: String?,
    @SerializedName("RCVR_USE_INTT_ID")
    val RCVR_USE_INTT_ID: String,
    @SerializedName("READ_DTTM")
    val READ_DTTM: String,
    @SerializedName("SENDIENCE_GB")
    val SENDIENCE_GB: String,
    @SerializedName("SENDIENCE_SRNO")
    val SENDIENCE_SRNO: String,
    @SerializedName("SEQ")
    val SEQ: Any,
    @SerializedName("STATUS")
    val STATUS: String,
)
