package com.brilalin.bizplay.collabo.chatting.room.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Room type converter storing a JSONObject column as a Gson string; failures in either direction
 * are swallowed and become null.
 */
class JsonObjectTypeConverters {
    @TypeConverter
    fun jsonObjectToString(value: JSONObject?): String? {
        var ret: String?
        try {
            ret = Gson().toJson(value)
        }catch (e : Exception){
            ret = null
        }
        return ret
    }

    @TypeConverter
    fun stringToJSONObject(value: String?): JSONObject? {
        // Reading back parses the string written above and rebuilds the JSONObject from the
        // wrapped layout Gson produces; any exception returns null.
        try {
            return unwrapGson(JSONObject(value)) as? JSONObject
        }catch (e: Exception){
            return null
        }
    }
}

/** Rebuilds org.json values from the layout Gson writes them in ("nameValuePairs", "values"). */
internal fun unwrapGson(node: Any?): Any? = when {
    node is JSONObject && node.has("nameValuePairs") -> {
        val src = node.getJSONObject("nameValuePairs")
        val out = JSONObject()
        src.keys().forEach { out.put(it, unwrapGson(src.get(it))) }
        out
    }
    node is JSONObject && node.has("values") -> unwrapGson(node.getJSONArray("values"))
    node is JSONArray -> {
        val out = JSONArray()
        for (i in 0 until node.length()) out.put(unwrapGson(node.get(i)))
        out
    }
    else -> node
}
