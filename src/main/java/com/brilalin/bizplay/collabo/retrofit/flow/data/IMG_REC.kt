package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class IMG_REC(
    val ATCH_SRNO : String,
    val ATCH_URL : String,
    val OTPT_SQNC : String,
    val FILE_SIZE : String,
    val THUM_IMG_PATH : String,
    val CLOUD_YN : String,
    val ORCP_FILE_NM : String,
    val WIDTH : String,
    val HEIGHT : String,
    val EXPRY_YN : String,
    val STTS : String)
