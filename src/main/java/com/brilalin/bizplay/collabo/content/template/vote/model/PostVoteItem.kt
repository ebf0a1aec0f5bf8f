/*
 * Builds the serializable vote post model either from a server vote response or from the JSON
 * saved in a temporary post. The response path fills missing Y/N flags with "N" and maps each vote
 * record through VoteItem.of. It also derives isVoteEnd from the deadline and the forced-end flag
 * using the companion's isVoteEnd. The temporary path reads its options from a nested
 * VOTE_OPTION_GROUP object, leaves author and date fields blank, zeroes the counts and marks the
 * vote as not ended.
 */
package com.brilalin.bizplay.collabo.content.template.vote.model

import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.getIntOrDefault
import com.brilalin.bizplay.collabo.comm.util.getJSONArrayOrEmptyArray
import com.brilalin.bizplay.collabo.comm.util.getJSONObjectOrEmptyObject
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec
import com.brilalin.sws.comm.util.isNull
import java.io.Serializable
import java.math.BigInteger
import org.json.JSONObject

/**
 * The Yn fields hold "Y" or "N" flags. isVoteEnd is computed once at construction, so it does not
 * change as time passes after the object is built.
 */
data class PostVoteItem(
    val voteSrno : String,
    val colaboSrno : String,
    val colaboCommtSrno : String,
    val title : String,
    val description : String,
    val voteType : String,
    val creator : String,
    val createdDate : String,
    val editor : String,
    val editedDate : String,
    val deadline : String,
    val multipleYn : String,
    val anonymousYn : String,
    val anyoneYn : String,
    val privateYn : String,
    val resultOpenType : String,
    val totalCount : String,
    val forcedEndYn : String,
    val votingYn : String,

    val participantCount : Int,

    val voteListRec : List<VoteItem>,

    val isVoteEnd : Boolean,

    val connectUrl: String = ""
): Serializable {

    companion object {
        /**
         * Decides whether voting is closed by comparing the current local time and the deadline as
         * fixed-width digit strings; because both have the same width, numeric order matches time
         * order.
         */
        fun isVoteEnd(
            deadLine: String,
            forcedEndYn: String
        ): Boolean {
            // Deadline converted to local time, cut to yyyyMMdd or yyyyMMddHHmm; empty if conversion fails
            val deadLineString = try {
                DateFormatUtil.getGlobalToLocalDate(deadLine).substring(0, if(deadLine.length > 8) 12 else 8)
            }catch (ignore: Throwable) { "" }
            // With no deadline, only the forced-end flag can close the vote.
            return if(isNull(deadLine)) {
                forcedEndYn == "Y"
            }else {
                if(deadLine.length == 8){
                    val nowDate = FormatUtil.getNowTime_yyyyMMddHHmm().substring(0, 8)
                    // Strict greater-than means a date-only deadline stays open for that whole day
                    // and counts as ended once the current date moves past it; a forced end closes
                    // the vote regardless of the date.
                    BigInteger(nowDate) > BigInteger(deadLineString) || forcedEndYn == "Y"
                }else{
                    // At minute precision the vote stays open during the deadline minute itself
                    // and ends from the following minute, unless it was forced to end.
                    BigInteger(FormatUtil.getNowTime_yyyyMMddHHmm()) > BigInteger(deadLineString.substring(0, 12)) || forcedEndYn == "Y"
                }
            }
        }

        fun of(
            response : ResponseVoteRec,
            participantCount : Int,
            connectUrl: String = ""
        ): PostVoteItem {
            // A missing description becomes empty and missing Y/N flags become "N". The raw
            // forced-end value goes to isVoteEnd, where only an exact "Y" counts as forced.
            return PostVoteItem(
                voteSrno = response.getVOTE_SRNO(),
                colaboSrno = response.getCOLABO_SRNO(),
                colaboCommtSrno = response.getCOLABO_COMMT_SRNO(),
                title = response.getTITLE(),
                description = if(isNull(response.getDESCRIPTION())) "" else response.getDESCRIPTION(),
                voteType = response.getVOTE_TYPE(),
                creator = response.getCreator(),
                createdDate = response.getCREATED_DATE(),
                editor = response.getEDITOR(),
                editedDate = response.getEDITED_DATE(),
                deadline = response.getDEADLINE(),
                multipleYn = if(isNull(response.getMULTIPLE_YN())) "N" else response.getMULTIPLE_YN(),
                anyoneYn = if(isNull(response.getANYONE_YN())) "N" else response.getANYONE_YN(),
                anonymousYn = if(isNull(response.getANONYMOUS_YN())) "N" else response.getANONYMOUS_YN(),
                privateYn = if(isNull(response.getPRIVATE_YN())) "N" else response.getPRIVATE_YN(),
                resultOpenType = response.getRESULT_OPEN_TYPE(),
                totalCount = response.getTOTAL_COUNT(),
                forcedEndYn = if(isNull(response.getFORCED_END_YN())) "N" else response.getFORCED_END_YN(),
                votingYn = if(isNull(response.getVOTING_YN())) "N" else response.getVOTING_YN(),

                participantCount = participantCount,


                voteListRec = response.getVOTE_LIST_REC().map { VoteItem.of(it) },

                isVoteEnd = isVoteEnd(deadLine = response.getDEADLINE(), forcedEndYn = response.getFORCED_END_YN()),

                connectUrl = connectUrl
            )
        }

        /**
         * Rebuilds a draft vote from the JSON saved in a temporary post so it can be shown before
         * posting; voteSrno takes the temporary serial.
         */
        fun of(temporaryPost : TemporaryPost) : PostVoteItem {
            val temporaryJson = JSONObject(temporaryPost.temporaryJson)
            val description = temporaryJson.getStringOrDefault("DESCRIPTION")
            // VOTE_TYPE is read as an int, 1 if absent, and stored in its string form, so 1
            // becomes "1".
            val voteType = temporaryJson.getIntOrDefault("VOTE_TYPE", 1)
            val voteList = temporaryJson.getJSONArrayOrEmptyArray("VOTE_LIST_REC")
            // Vote options sit under VOTE_OPTION_GROUP rather than at the top level; a missing
            // group yields an empty object, so each option read from it falls back to its default.
            val voteOptionGroup = temporaryJson.getJSONObjectOrEmptyObject("VOTE_OPTION_GROUP")
            val anonymousYN = voteOptionGroup.getStringOrDefault("ANONYMOUS_YN")
            val anyoneYn = voteOptionGroup.getStringOrDefault("ANYONE_YN")
            val deadline = voteOptionGroup.getStringOrDefault("DEADLINE")
            val multipleYn = voteOptionGroup.getStringOrDefault("MULTIPLE_YN")
            val privateYn = voteOptionGroup.getStringOrDefault("PRIVATE_YN")
            val resultOpenType = voteOptionGroup.getStringOrDefault("RESULT_OPEN_TYPE")
            // Author, date and forced-end fields are left blank and the counts are zero. isVoteEnd
            // is false without consulting the deadline, and connectUrl keeps its empty default.
            return PostVoteItem(
                voteSrno = temporaryPost.temporarySrno,
                colaboSrno = temporaryPost.colaboSrno,
                colaboCommtSrno = "",
                title = temporaryPost.title,
                description = description,
                voteType = voteType.toString(),
                creator = "",
                createdDate = "",
                editor = "",
                editedDate = "",
                deadline = deadline,
                multipleYn = multipleYn,
                anonymousYn = anonymousYN,
                anyoneYn = anyoneYn,
                privateYn = privateYn,
                resultOpenType = resultOpenType,
                totalCount = "0",
                forcedEndYn = "",
                votingYn = "",
                participantCount = 0,
                voteListRec = VoteItem.listOf(voteList),
                isVoteEnd = false
            )
        }
    }
}
