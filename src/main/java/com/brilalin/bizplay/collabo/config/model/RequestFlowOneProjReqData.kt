/*
 * Request data for the one-project call, holding USER_ID and RGSN_DTTM, both required.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowOneProjReqData(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String
) {

}
