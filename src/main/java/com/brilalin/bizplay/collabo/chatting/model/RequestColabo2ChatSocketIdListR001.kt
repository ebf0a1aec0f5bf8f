package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * web socket list 조회
 * */
@Keep
class RequestColabo2ChatSocketIdListR001(
    @SerializedName("USER_ID") val userId : String
    ,@SerializedName("RGSN_DTTM") val rgsnDttm : String
    ,@SerializedName("ROOM_SRNO") val roomSrno : String
)
