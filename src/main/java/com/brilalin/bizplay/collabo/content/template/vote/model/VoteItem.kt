/*
 * Holds one vote option and builds it three ways: empty with a random id, from a server list
 * record, or from a JSON object. Items built from existing data are always disabled, and
 * JSON-built ones start with a zero count and an unchecked state.
 */
package com.brilalin.bizplay.collabo.content.template.vote.model

import com.brilalin.bizplay.collabo.comm.util.getIntOrDefault
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteListRec
import java.io.Serializable
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each construction draws a new random id, because none of the factories copies an id from its
 * source.
 */
data class VoteItem(
    val id: String = UUID.randomUUID().toString(),
    val content: String = "",
    val imageUri: String = "",
    val atchSrno: String = "",
    val voteSrno: String = "",
    val voteListSrno: String = "",
    val count: String = "",
    val optpSqnc: String = "",
    val checkYn: String = "",
    val isEnable: Boolean = true
) : Serializable {
    companion object {
        fun create(): VoteItem {
            return VoteItem()
        }

        /**
         * Every array element must be a JSONObject, or the cast throws; an empty array gives an
         * empty list.
         */
        fun listOf(array: JSONArray): ArrayList<VoteItem> {
            val list: ArrayList<VoteItem> = ArrayList()

            (0 until array.length()).map {
                val obj = array.get(it) as JSONObject
                list.add(of(obj))
            }

            return list
        }

        /**
         * This factory sets no atchSrno, so that field stays empty.
         */
        fun of(response: ResponseVoteListRec) : VoteItem {
            return VoteItem(
                content = response.getCONTENTS(),
                imageUri = response.getIMAGE(),
                voteSrno = response.getVOTE_SRNO(),
                voteListSrno = response.getVOTE_LIST_SRNO(),
                count = response.getCOUNT(),
                optpSqnc = response.getOPTP_SQNC(),
                checkYn = response.getCHECKED_YN(),
                isEnable = false
            )
        }

        fun of(obj: JSONObject) : VoteItem {
            val content = obj.getStringOrDefault("CONTENTS")
            val img = obj.getStringOrDefault("IMAGE")
            // The sequence is read from key OTPT_SQNC as an int with 0 as the fallback, then
            // stored as text, so 3 becomes "3".
            val seq = obj.getIntOrDefault("OTPT_SQNC", 0).toString()
            val srno = obj.getStringOrDefault("ATCH_SRNO")
            val itemSrno = obj.getStringOrDefault("VOTE_LIST_SRNO")
            return VoteItem(
                content = content,
                imageUri = img,
                atchSrno = srno,
                voteListSrno = itemSrno,
                count = "0",
                optpSqnc = seq,
                checkYn = "N",
                isEnable = false,
            )
        }
    }
}
