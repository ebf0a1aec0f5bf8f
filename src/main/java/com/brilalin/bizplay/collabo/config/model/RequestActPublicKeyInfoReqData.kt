/*
 * Inner REQ_DATA payload of the public-key-info request: user id and timestamp.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActPublicKeyInfoReqData(
    @SerializedName("USER_ID")
        val userId: String,
    @SerializedName("RGSN_DTTM")
        val rgsnDttm: String
)
