/*
 * Payload that RequestFlowBannerR001 nests under REQ_DATA; the user ID and the timestamp have no
 * defaults.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowBannerR001ReqData(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
)
