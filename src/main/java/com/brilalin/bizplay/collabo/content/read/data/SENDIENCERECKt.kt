package com.brilalin.bizplay.collabo.content.read.data

import com.brilalin.bizplay.collabo.content.post.Suggestion
import com.brilalin.bizplay.collabo.participant.Participant

/**
 * 읽음/ 확인 데이터 -> 참여자 정보로 변환
 */
fun SENDIENCEREC.toParticipant(): Participant{
    // Only profile, company, division, name, contact, user id and receiver kind are copied;
    // selection and AI-recommend flags start false.
    return Participant().apply {
        PRFL_PHTG = this@toParticipant.PRFL_PHTG
        CMNM = this@toParticipant.RCVR_CORP_NM
        DVSN_NM = this@toParticipant.RCVR_DVSN_NM
        // Missing name or job class becomes an empty string, never null.
        FLNM = this@toParticipant.RCVR_USER_NM ?: ""
        EML = this@toParticipant.EML
        CLPH_NO = this@toParticipant.CLPH_NO
        USER_ID = this@toParticipant.RCVR_USER_ID
        RCVR_GB = this@toParticipant.RCVR_GB
        JBCL_NM = this@toParticipant.JBCL_NM ?: ""

        isSelected = false
        IS_AI_RECOMMEND = false
    }
}
/**
 * Every field is null-guarded because Gson may leave non-null properties null; the row type is
 * fixed at 2 (mention row).
 */
fun SENDIENCEREC.toSuggestion(): Suggestion{
    return Suggestion(
        rcvrUserId = this.RCVR_USER_ID ?: "",
        rcvrUseInttId = this.RCVR_USE_INTT_ID ?: "",
        rcvrUserNm = this.RCVR_USER_NM ?: "",
        prflPhtg = this.PRFL_PHTG ?: "",
        rcvrCorpNm = this.RCVR_CORP_NM ?: "",
        rcvrDvsnNm = this.RCVR_DVSN_NM ?: "",
        jbclNm = this.JBCL_NM ?: "",
        type = 2
    )
}
