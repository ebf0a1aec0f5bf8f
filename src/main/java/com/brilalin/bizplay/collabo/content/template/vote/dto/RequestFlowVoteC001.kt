/*
 * Request body that creates a vote in a collaboration. It carries the title, description, vote
 * type, options, option settings, range type, temporary serial and linked projects. Gson writes
 * each constructor field under its upper-case key.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem

data class RequestFlowVoteC001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("TITLE")
    val title: String,
    @SerializedName("DESCRIPTION")
    val description: String,
    @SerializedName("VOTE_TYPE")
    val voteType: Int,
    @SerializedName("VOTE_LIST_REC")
    val voteListRec: List<VoteListRec>,
    @SerializedName("VOTE_OPTION_GROUP")
    val voteOptionGroup: VoteOptionGroup,
    @SerializedName("RANGE_TYPE")
    val rangeType: String,
    @SerializedName("TEMPORARY_SRNO")
    val temporarySrno: String,
    @SerializedName("PRJ_REC")
    val prjRec: List<VotePrjRec>
) {
    val apiKey: String = "FLOW_VOTE_C001"

    data class VotePrjRec (
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String,
    )

    data class VoteListRec (
        @SerializedName("CONTENTS")
        val contents: String,
        @SerializedName("IMAGE")
        val image: String,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String,
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String = ""
    ) {
        companion object {
            /**
             * Maps each VoteItem to a VoteListRec in the same order, copying content, imageUri and
             * atchSrno; otptSqnc keeps its empty default, and an empty list gives an empty list.
             */
            fun of(list: List<VoteItem>): List<VoteListRec> {
                return list.map {
                   VoteListRec(
                       contents = it.content,
                       image = it.imageUri,
                       atchSrno = it.atchSrno,
                   )
                }
            }
        }
    }
}
