/*
 * Gson model for one row of the RESP_DATA list in ResponseColabo2AdmR002, mapping upper-case JSON
 * keys to camelCase properties.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null mutable Strings. Values under READ_YN and REVIEW_YN arrive as
 * text rather than booleans, and READ_DTTM stays an unparsed String.
 */
data class ResponseColabo2AdmR002RespData(
    @SerializedName("NOTICE_SRNO"            ) var noticeSrno   : String,
    @SerializedName("TTL"           ) var ttl  : String,
    @SerializedName("CNTN"           ) var cntn  : String,
    @SerializedName("BTN_NM"           ) var btnNm  : String,
    @SerializedName("LINK"           ) var link  : String,
    @SerializedName("IMG_URL"           ) var imgUrl  : String,
    @SerializedName("READ_DTTM"           ) var readDttm  : String,
    @SerializedName("READ_YN"           ) var radYn  : String,
    @SerializedName("REVIEW_YN"           ) var reviewYn  : String
)
