/*
 * Models one entry of a RESP_DATA list, with Gson setting each property from the JSON key in its
 * @SerializedName.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/**
 * Only noticeSrno and readYn are declared nullable; because Gson sets fields by reflection, a
 * missing key can still leave the other properties null.
 */
data class ResponseColabo2AdmR002Data(

    @SerializedName("NOTICE_SRNO")
    val noticeSrno: String?,

    @SerializedName("TTL")
    val ttl: String,

    @SerializedName("CNTN")
    val cntn: String,

    @SerializedName("BTN_NM")
    val btnNm: String,

    @SerializedName("LNK")
    val lnk: String,

    @SerializedName("IMG_URL")
    val imgUrl: String,

    @SerializedName("READ_DTTM")
    val readDttm: String,

    @SerializedName("READ_YN")
    val readYn: String?,

    @SerializedName("REVIEW_YN")
    val reviewYn: String
)
