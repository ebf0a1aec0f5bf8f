/*
 * Holds the request body for the FLOW_VOTE_U001 call, where Gson writes each property under the
 * upper-case key in its annotation. The vote's items travel as VoteListRec records, which
 * VoteListRec.of builds from VoteItem models in list order.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem

data class RequestFlowVoteU001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("VOTE_SRNO")
    val voteSrno: String,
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
    val rangeType: String
) {
    /**
     * One vote item as sent in VOTE_LIST_REC; a caller that leaves out voteListSrno gets the
     * default value.
     */
    data class VoteListRec(
        @SerializedName("CONTENTS")
        val contents: String,
        @SerializedName("IMAGE")
        val image: String,
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String,
        @SerializedName("VOTE_LIST_SRNO")
        val voteListSrno: String = ""
    ) {

        companion object {
            // The output sequence is the item's position in the list.
            fun of(list: List<VoteItem>): List<VoteListRec> {
                // Items [a, b, c] become OTPT_SQNC "0", "1" and "2", so the sequence starts at
                // zero and follows the caller's list order.
                return list.mapIndexed { index, item ->
                    VoteListRec(
                        contents = item.content,
                        image = item.imageUri,
                        otptSqnc = index.toString(),
                        voteListSrno = item.voteListSrno
                    )
                }
            }
        }
    }

    /**
     * This property is declared outside the primary constructor, so equals, hashCode, copy and
     * toString ignore it.
     */
    val apiKey: String = "FLOW_VOTE_U001"
}
