package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by the serialized names, so renaming a property is safe but changing a
 * key breaks parsing.
 */
data class ResponseFlowVoteC001Data(
    @SerializedName("COMMT_SRNO")
    val commtSrno: String, //댓글일련번호.
    @SerializedName("ERR_CD")
    val errCd: String?,// 에러코드가 있다면 해당 값이 널이 아닐수도 있음
    @SerializedName("ERR_MSG")
    val errMsg: String?,// 에러 메시지, 에러코드가 있다면 해당 값이 널이 아닐수도 있음
    @SerializedName("VOTE_SRNO")
    val voteSrno: String //투표 일련번호
)
