/*
 * User profile request; only USER_ID and RGSN_DTTM are required, the other two fields have
 * defaults.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_USER_PRFL_R002(
    var USER_ID : String,
    var RGSN_DTTM : String,
    var SRCH_USER_ID : String = "",
    var GUBUN: String = "A"
) : core.data.model.BASE_REQUEST_DATA() {
    override val API_KEY = "COLABO2_USER_PRFL_R002"
}
