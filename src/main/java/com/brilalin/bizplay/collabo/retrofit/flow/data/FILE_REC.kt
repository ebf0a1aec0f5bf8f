/*
 * Describes one attached file as read-only strings, which code shrinking leaves unchanged.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Only VOICE_WAVEFORM and PLAYTIME are nullable, and both default to empty when omitted.
 */
@Keep
data class FILE_REC(
    val ATCH_SRNO : String,
    val ATCH_URL : String,
    val CLOUD_YN: String,
    val DRM_MSG : String,
    val DRM_YN : String,
    val EXPRY_YN : String,
    val FILE_NAME : String,
    val FILE_SIZE : String,
    val STTS : String,
    val VOICE_WAVEFORM : String? = "",
    val PLAYTIME : String? = ""){
}
