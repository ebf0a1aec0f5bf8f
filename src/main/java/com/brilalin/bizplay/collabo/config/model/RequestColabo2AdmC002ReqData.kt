package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every field must be given; Gson sends each under its SerializedName key.
 */
data class RequestColabo2AdmC002ReqData(
    @SerializedName("USER_ID")
    var userId: String,  //사용자 아이디
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String, //등록 일시
    @SerializedName("GUBUN")
    var gubun: String,  //구분
    @SerializedName("NOTICE_SRNO")
    var noticeSrno: String  //지식 고유 번호
)
