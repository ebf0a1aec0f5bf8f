/*
 * Maps the JSON keys CNTN, HTML_CNTN and CHECK_CNTN to three strings through Gson, each empty
 * unless set.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class MessageDataJsonResData(
    @SerializedName("CNTN")
    val cntn: String = "",
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "",
    @SerializedName("CHECK_CNTN")
    val checkCntn: String = ""
)
