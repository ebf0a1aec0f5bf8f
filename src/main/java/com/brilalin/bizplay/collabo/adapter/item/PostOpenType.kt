/*
 * Builds a post's visibility settings from a saved draft, taking the range type from its JSON and
 * both flags from the draft itself.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost

import java.io.Serializable

import org.json.JSONObject

data class PostOpenType(
    val rangeType:String = "", //공개설정
    val srchAuthYn:String,     //포스트검색설정
    val mngrDsnc:String        // closeYN
) : Serializable {

    companion object {
        fun of(post: TemporaryPost) : PostOpenType {
            // Malformed temporaryJson makes the JSONObject constructor throw JSONException, so of
            // fails.
            val originJson = JSONObject(post.temporaryJson)
            return PostOpenType(
                rangeType = originJson.getStringOrDefault("RANGE_TYPE"),
                srchAuthYn = post.srchAuthYn,
                mngrDsnc = post.mngrDsnc
            )
        }

    }
}
