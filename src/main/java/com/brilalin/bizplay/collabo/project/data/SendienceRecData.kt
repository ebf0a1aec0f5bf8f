/*
 * Gson fills rcvrUserId, prflPhtg and rcvrUserNm from the annotated JSON keys; only rcvrUserId is
 * declared nullable.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class SendienceRecData(
    @SerializedName("RCVR_USER_ID")var rcvrUserId : String?,
    @SerializedName("PRFL_PHTG")var prflPhtg : String,
    @SerializedName("RCVR_USER_NM")var rcvrUserNm : String
)
