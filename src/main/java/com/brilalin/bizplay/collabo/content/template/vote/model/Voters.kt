/*
 * Flattens voting-status response records into one flat list of Voters. Participants under each
 * vote option become rows tagged with that option's position, while non-participants become rows
 * with an empty count and option name. Optional text fields that are null become empty strings.
 */
package com.brilalin.bizplay.collabo.content.template.vote.model

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVotingStatusR001.ResponseFlowVotingStatusR001Data
import kotlin.jvm.JvmName

/**
 * Of the trailing header fields, only voteHeaderIndex is set by the factories; isHeader and
 * headerMargin keep false and 0.
 */
data class Voters (
    val name: String,
    val profileUrl: String,
    val userId: String,
    val cmnm: String,
    val dvsnNm: String,
    val jbclNm: String,
    val rsptNm : String,
    val voteCount: String,
    val voteListName : String,
    var voteHeaderIndex : Int = 0,
    var isHeader : Boolean = false,
    var headerMargin: Int = 0,
){
    companion object {
        fun of(response: List<ResponseFlowVotingStatusR001Data.VoteListRec>) : List<Voters>{
            val data: MutableList<Voters> = mutableListOf()
            // The index is the option's position in response; for example, participants of the
            // second option get voteHeaderIndex 1.
            response.forEachIndexed { index, voteListRec ->
                voteListRec.participantRec.forEach {
                    data.add(Voters( it.userNm, it.profileUrl ?: "", it.userId, it.cmnm, it.dvsnNm ?: "", it.jbclNm ?: "", it.rsptNm ?: "", voteListRec.count, voteListRec.voteListName, index))
                }
            }
            return data.toList()
        }

        /**
         * Both overloads erase to of(List) on the JVM, so a distinct JVM name is needed to avoid a
         * signature clash.
         */
        @JvmName("of1")
        fun of(response: List<ResponseFlowVotingStatusR001Data.NonParticipantRec>) : List<Voters>{
            val data: MutableList<Voters> = mutableListOf()
            response.forEach {
                // Non-participants keep the default voteHeaderIndex 0, the same value as the first
                // option's participants.
                data.add(Voters( it.userNm ?: "", it.profileUrl ?: "", it.userId, it.cmnm, it.dvsnNm ?: "", it.jbclNm ?: "", it.rsptNm ?: "", "", ""))
            }
            return data.toList()
        }
    }
}
