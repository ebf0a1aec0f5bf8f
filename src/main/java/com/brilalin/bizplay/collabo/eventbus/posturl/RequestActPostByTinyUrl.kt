package com.brilalin.bizplay.collabo.eventbus.posturl

import com.google.gson.annotations.SerializedName

/**
 * tiny url request
 */

data class RequestActPostByTinyUrl(

    /**
     * 유저 아이디
     */
    @SerializedName("USER_ID")
    val userId : String,

    /**
     * 등록 일자
     */
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,

    /**
     * url 정보
     */
    @SerializedName("LINK_URL")
    val linkUrl : String,
)
