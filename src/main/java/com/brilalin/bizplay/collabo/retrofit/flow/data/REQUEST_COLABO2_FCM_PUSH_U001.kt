/*
 * Request data with required LANG and DEVICE_ID plus a fixed API_KEY; unlike the others, it
 * carries no USER_ID or RGSN_DTTM.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_FCM_PUSH_U001(
    var LANG: String,
    var DEVICE_ID: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_FCM_PUSH_U001"

}
