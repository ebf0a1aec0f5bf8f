/*
 * Holds a parsed attendee-list response, with Gson filling each property from the JSON key in its
 * SerializedName. The companion function of turns the nested attendee records into Participant
 * objects by copying each record's fields onto a new instance.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.participant.Participant

data class ResponseFlowSchdAtdR02Data(
    @SerializedName("TOTAL_CNT") val totalCnt: String,
    @SerializedName("NEXT_YN") val nextYn: String,
    @SerializedName("COMMT_RGSR_ID") val commtRgsrId: String,
    @SerializedName("ATTENDENCE_REC") val attendenceRec: List<AttendenceRecord>?
){
    data class AttendenceRecord(
        @SerializedName("ATTENDENCE_ID") val attendenceId: String,
        @SerializedName("ATD_USE_INTT_ID") val atdUseInttId: String,
        @SerializedName("ATTENDENCE_NM") val attendenceNm: String,
        @SerializedName("PRFL_PHTG") val prflPhtg: String,
        @SerializedName("CMNM") val cmnm: String,
        @SerializedName("DVSN_NM") val dvsnNm: String,
        @SerializedName("JBCL_NM") val jbclNm: String,
        @SerializedName("STATUS") val status: String
    ){
        companion object{

            /**
             * 참석자정보결과값으로 참석자객체값으로 변환한다.
             */
            fun of(list : List<AttendenceRecord>) : ArrayList<Participant>{
                // An empty input list yields an empty result.
                var result = ArrayList<Participant>()
                // map is used only for its side effect and its returned list is discarded; each
                // record adds one Participant, so order and duplicates follow the input.
                list.map {
                    var participant = Participant()

                    participant.USER_ID = it.attendenceId
                    participant.USE_INTT_ID = it.atdUseInttId
                    participant.FLNM = it.attendenceNm
                    participant.PRFL_PHTG = it.prflPhtg
                    participant.CMNM = it.cmnm
                    participant.DVSN_NM = it.dvsnNm
                    participant.JBCL_NM = it.jbclNm
                    participant.STATUS = it.status

                    result.add(participant)
                }

                return result
            }
        }
    }
}
