/*
 * Deserializes an emotion summary and converts it into domain and list-item types. toEmoticon
 * copies the summary fields and normalizes the count. It maps each record through
 * toContentEmtListItem, passing the same isRemark flag to each call, so every item gets the same
 * remarkYn value. Missing fields default to empty strings or an empty list.
 */
package com.data.remote.dto.emt

import com.domain.entity.emt.Emoticon
import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem
import com.brilalin.sws.comm.util.toIntOrZero
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emotions left on a post or remark: the count, the first five emotion codes and who left which.
 */
@Serializable
data class ResponseColabo2EmtR001(
    @SerialName("TTL")
    val ttl: String = "",
    @SerialName("EMT_CNT")
    val emtCnt: String = "",
    @SerialName("EMT_CD1")
    val emtCd1: String = "",
    @SerialName("EMT_CD2")
    val emtCd2: String = "",
    @SerialName("EMT_CD3")
    val emtCd3: String = "",
    @SerialName("EMT_CD4")
    val emtCd4: String = "",
    @SerialName("EMT_CD5")
    val emtCd5: String = "",
    @SerialName("EMT_REC")
    val emtRec: List<EmtR001Rec> = listOf()
) {
    /**
     * Holds one entry read from EMT_REC: a person's name and IDs, an emotion code and a profile
     * image field.
     */
    @Serializable
    data class EmtR001Rec(
        @SerialName("RCVR_USER_NM")
        val rcvrUserNm: String = "",
        @SerialName("RCVR_USER_ID")
        val rcvrUserId: String = "",
        @SerialName("RCVR_CORP_NM")
        val rcvrCorpNm: String = "",
        @SerialName("RCVR_DVSN_NM")
        val rcvrDvsnNm: String = "",
        @SerialName("JBCL_NM")
        val jbclNm: String = "",
        @SerialName("RSPT_NM")
        val rsptNm: String = "",
        @SerialName("EMT_CD")
        val emtCd: String = "",
        @SerialName("PRFL_PHTG")
        val prflPhtg: String = ""
    )
}

/**
 * Turns the Boolean into the "Y" or "N" string stored in remarkYn, and passes every other field
 * through unchanged.
 */
fun ResponseColabo2EmtR001.EmtR001Rec.toContentEmtListItem(isRemark: Boolean): ContentEmtListItem {
    return ContentEmtListItem(
        rcvrUserNm = rcvrUserNm,
        rcvrUserId = rcvrUserId,
        rcvrCorpNm = rcvrCorpNm,
        rcvrDvsnNm = rcvrDvsnNm,
        jbclNm = jbclNm,
        rsptNm = rsptNm,
        emtCd = emtCd,
        prflPhtg = prflPhtg,
        remarkYn = if (isRemark) "Y" else "N"
    )
}

/**
 * emtCnt is passed through toIntOrZero and back to a string, so Emoticon receives that normalized
 * integer form rather than the raw text.
 */
fun ResponseColabo2EmtR001.toEmoticon(isRemark: Boolean): Emoticon {
    return Emoticon(
        ttl = ttl,
        emtCnt = emtCnt.toIntOrZero().toString(),
        emtCd1 = emtCd1,
        emtCd2 = emtCd2,
        emtCd3 = emtCd3,
        emtCd4 = emtCd4,
        emtCd5 = emtCd5,
        emtRec = emtRec.map { it.toContentEmtListItem(isRemark) },
    )
}
