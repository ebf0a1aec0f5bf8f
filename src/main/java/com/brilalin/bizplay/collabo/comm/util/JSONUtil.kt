package com.brilalin.bizplay.collabo.comm.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Lenient JSON reads: a missing key, a JSON null or a value of another type gives the default
// instead of throwing.

@JvmOverloads
fun JSONObject.getStringOrDefault(name: String, default: String = ""): String =
    if (has(name) && !isNull(name)) optString(name, default) else default

@JvmOverloads
fun JSONObject.getIntOrDefault(name: String, default: Int = 0): Int {
    // JSONObject.NULL counts as absent here, so an explicit null gives the default rather than 0.
    if (!has(name) || isNull(name)) return default
    // A Double 4.9 truncates to 4. Text is trimmed before parsing, so " 42 " gives 42, while "4.5"
    // or a number outside Int range gives the default.
    return when (val value = opt(name)) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: default
        else -> default
    }
}

fun JSONObject.getJSONArrayOrEmptyArray(name: String): JSONArray = optJSONArray(name) ?: JSONArray()

fun JSONObject.getJSONObjectOrEmptyObject(name: String): JSONObject = optJSONObject(name) ?: JSONObject()

fun String?.toJSONObjectOrEmptyObject(): JSONObject {
    // Blank text, unparsable text and a JSON array all give an empty object.
    if (isNullOrBlank()) return JSONObject()
    return try {
        JSONObject(this)
    } catch (e: JSONException) {
        JSONObject()
    }
}
