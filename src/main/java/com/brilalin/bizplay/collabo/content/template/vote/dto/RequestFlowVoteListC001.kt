/*
 * Request body that adds an entry with contents and an image to the vote named by VOTE_SRNO; Gson
 * writes fields under upper-case keys.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

data class RequestFlowVoteListC001 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VOTE_SRNO")
    val voteSrno: String,
    @SerializedName("CONTENTS")
    val contents: String,
    @SerializedName("IMAGE")
    val image: String,
) {
    val apiKey: String = "FLOW_VOTE_LIST_C001"
}
