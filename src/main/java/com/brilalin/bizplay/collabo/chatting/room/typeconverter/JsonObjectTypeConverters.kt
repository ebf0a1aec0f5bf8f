package com.brilalin.bizplay.collabo.chatting.room.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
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
        // Reading back relies on Gson rebuilding a JSONObject from the string written above; any
        // exception returns null.
        try {
            val jsonValue = Gson().fromJson(value, JSONObject::class.java)
            return jsonValue
        }catch (e: Exception){
            return null
        }
    }
}
