/*
 * Decodes the notice list into one record per notice, with text fields for body, buttons, image,
 * font colour, ordering, type and display period. INDEX, START_PERIOD, END_PERIOD and EDTR_DTTM
 * are all text, so ordering or period checks need the caller to parse them; missing keys decode as
 * "" or an empty list.
 */
package com.data.remote.dto.notice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The notices deployed to the user; each record becomes one NewNoticeData.
 */
@Serializable
data class ResponseActNoticeFindDeploy(
    @SerialName("NOTICE_DETAIL_REC")
    val noticeDetailRec: List<NoticeFindDeployData> = emptyList()
) {
    /**
     * One notice. The body button (BTN_NM, BTN_LNK) and the top button (TOP_BTN_NAME, TOP_BTN_URL)
     * are separate pairs, and IMG_LNK is a separate key from IMG_URL.
     */
    @Serializable
    data class NoticeFindDeployData(
        @SerialName("NOTICE_SRNO")
        val noticeSrno: String = "",
        @SerialName("TTL")
        val ttl: String = "",
        @SerialName("CNTN")
        val cntn: String = "",
        @SerialName("BTN_NM")
        val btnNm: String = "",
        @SerialName("BTN_LNK")
        val btnLnk: String = "",
        @SerialName("IMG_URL")
        val imgUrl: String = "",
        @SerialName("IMG_LNK")
        val imgLnk: String = "",
        @SerialName("FONT_COLOR")
        val fontColor: String = "",
        @SerialName("INDEX")
        val index: String = "",
        @SerialName("TOP_BTN_NAME")
        val topBtnName: String = "",
        @SerialName("TOP_BTN_URL")
        val topBtnUrl: String = "",
        @SerialName("TOP_TTL")
        val topTtl: String = "",
        @SerialName("NOTICE_TYPE")
        val noticeType: String = "",
        @SerialName("EDTR_DTTM")
        val edtrDttm: String = "",
        @SerialName("START_PERIOD")
        val startPeriod: String = "",
        @SerialName("END_PERIOD")
        val endPeriod: String = ""
    )
}
