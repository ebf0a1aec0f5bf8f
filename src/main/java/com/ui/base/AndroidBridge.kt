/*
 * Gives JavaScript bridge subclasses a shared Gson and a helper that turns a JSON response into a
 * typed object. Exactly one of the two callbacks runs.
 */
package com.ui.base

import com.google.gson.Gson
import com.brilalin.sws.comm.debug.PrintLog

abstract class AndroidBridge {
    val gson: Gson = Gson()

    inline fun <reified T> responseCheck(
        response: String,
        onSuccess: (T) -> Unit,
        onFail: (String) -> Unit,
    ) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        // A null result from Gson is turned into a failure, so onSuccess never receives null.
        val mapping = runCatching {
            gson.fromJson(response, T::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }

        mapping.exceptionOrNull()?.let { e ->
            onFail(e.toString())
        }

        if (mapping.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(mapping.getOrThrow() as T)
        }
    }
}
