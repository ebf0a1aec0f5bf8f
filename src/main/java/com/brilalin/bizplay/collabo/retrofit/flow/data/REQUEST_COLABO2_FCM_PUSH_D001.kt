/*
 * Request data with three required string fields, none of them defaulted, plus a fixed API_KEY
 * override.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_FCM_PUSH_D001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var PUSH_ID: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_FCM_PUSH_D001"

}
