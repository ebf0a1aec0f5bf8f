/*
 * A Gson deserializer for ArrayList<T> that always returns a list. Non-array or empty input gives
 * an empty list. Otherwise each element is deserialized through the context using the element type
 * taken from typeOfT, and null results are dropped.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.Type

/**
 * 리스트 내부에 null 데이터 값 필터링 제네릭 어댑터
 */
class EmptyStringToNullDeserializer<T> : JsonDeserializer<ArrayList<T>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ArrayList<T> {
        // JsonNull, objects, primitives and a null json all end here, so no exception is raised
        // for a wrong shape.
        if (json !is JsonArray) return arrayListOf()

        val size = json.size()
        if(size == 0) return arrayListOf()


        val list = ArrayList<T>(size)

        (0 until size).forEach {
            val itemType = `$Gson$Types`.getCollectionElementType(typeOfT, ArrayList::class.java)
            // A null context adds nothing. Elements that deserialize to null are skipped, so
            // ["a",null,"b"] yields two items.
            context?.deserialize<T>(json[it], itemType)?.let {
                list.add(it)
            }
        }
        return list
    }
}
