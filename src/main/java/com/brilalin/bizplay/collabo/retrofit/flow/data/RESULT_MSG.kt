/*
 * Bundles eleven required string fields into one value; only _VIDEO_ORG is a val and cannot be
 * reassigned.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
data class RESULT_MSG(
    var _START_URL: String,
    var _USER_ID: String,
    var _VC_TTL: String,
    var _JOIN_URL: String,
    var _VC_RGSR_ID: String,
    var _RESERVATION_ID: String,
    var _VC_END_DTTM: String,
    var _VC_START_DTTM: String,
    var _VC_RGSN_DTTM: String,
    var _VC_SRNO: String,
    val _VIDEO_ORG: String
)
