/*
 * Logout request data holding USER_ID and RGSN_DTTM, with API_KEY set to this request's fixed key.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_LOGOUT_R001(
    var USER_ID : String,
    var RGSN_DTTM : String
) : BASE_REQUEST_DATA() {
    override val API_KEY = "COLABO2_LOGOUT_R001"
}
