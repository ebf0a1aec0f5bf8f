/*
 * Turns TemporaryRecord responses into Serializable TemporaryPost items. Each item copies the
 * record's fields and takes its title from the saved draft JSON.
 */
package com.brilalin.bizplay.collabo.config

import core.model.TemporaryRecord
import java.io.Serializable
import org.json.JSONObject

data class TemporaryPost(

    val temporarySrno : String,
    val title: String,
    val type: String,
    val date : String,
    val projectName: String,
    val colaboSrno: String,
    val mngrDsnc: String,
    val srchAuthYn: String,
    val temporaryJson: String
) : Serializable {
    companion object {
        /**
         * COMMT_TTL wins over TITLE when both keys are present, and an empty title is returned
         * when neither is. Malformed JSON makes the JSONObject constructor throw JSONException,
         * which is not caught here or in of.
         */
        fun parseTitle(json: String): String {
            val jsonObject = JSONObject(json)
            return when {
                jsonObject.has("COMMT_TTL") -> jsonObject.getString("COMMT_TTL")
                jsonObject.has("TITLE") -> jsonObject.getString("TITLE")
                else -> ""
            }
        }

        /**
         * Produces one post per record, in the same order as the records.
         */
        fun of(response: List<TemporaryRecord>) = response.map {
            TemporaryPost(
                temporarySrno = it.temporarySrno,
                title = parseTitle(it.temporaryJson),
                type = it.tmplType,
                date = it.edtrDttm,
                projectName = it.ttl,
                colaboSrno = it.colaboSrno,
                mngrDsnc = it.mngrDsnc,
                srchAuthYn = it.srchAuthYn,
                temporaryJson = it.temporaryJson
            )
        }
    }
}
