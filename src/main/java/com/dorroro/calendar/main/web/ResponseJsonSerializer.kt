package com.dorroro.calendar.main.web

import com.google.gson.Gson
import com.brilalin.bizplay.collabo.comm.callback.Response

object ResponseJsonSerializer {
    // Serializes the response data; a null result fails with the given expression text in the message.
    @JvmStatic
    fun serializeResponseData(
        response: Response<*>,
        gson: Gson,
        expression: String
    ): String {
        // Gson may return null here, so the result is typed nullable.
        val json: String? = gson.toJson(response.data)
        // The thrown message names the caller-supplied expression.
        return json ?: throw NullPointerException("$expression must not be null")
    }
}
