package com.brilalin.bizplay.collabo.comm.ui

import org.json.JSONObject

/** Reads the result of a video-conference gateway call. */
object VideoConferenceStatus {
    private const val SUCCESS = "0000"

    /** True when the message body reports RSLT_CD "0000". */
    @JvmStatic
    fun isSuccess(messageBody: JSONObject?): Boolean =
        messageBody != null && !messageBody.isNull("RSLT_CD") && messageBody.optString("RSLT_CD") == SUCCESS
}
