package com.brilalin.bizplay.collabo.chatting.room.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Room type converter storing a JSONArray column as a Gson-produced string; any conversion failure
 * becomes a null column value.
 */
class JsonArrayTypeConverters {
    @TypeConverter
    fun jsonArrayToString(value: JSONArray?): String? {
        var ret: String?
        try {
            ret = Gson().toJson(value)
        }catch (e : Exception){
            ret = null
        }
        return ret
    }

    @TypeConverter
    fun stringToJSONArray(value: String?): JSONArray? {
        // Reading back parses the string written above and rebuilds the JSONArray from the
        // wrapped layout Gson produces; a null or unparsable stored string yields null rather than
        // throwing during a query.
        try {
            return unwrapGson(JSONObject(value)) as? JSONArray
        }catch (e: Exception){
            return null
        }
    }
}
