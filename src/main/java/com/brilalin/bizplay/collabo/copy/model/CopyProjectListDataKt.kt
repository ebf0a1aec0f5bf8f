/*
 * Maps two project record types into CopyProjectListData. Both start with isClick false. Java
 * callers see these functions as static methods of CopyProjectListDataKt.
 */
@file:JvmName("CopyProjectListDataKt")

package com.brilalin.bizplay.collabo.copy.model

import com.brilalin.bizplay.collabo.project.data.ProjectRecord

import core.data.model.response.ResponseColabo2L108

fun ProjectRecord.mapper() : CopyProjectListData {
    // Null fields become empty strings. The top-post time and cover image URL are always left
    // empty.
    return CopyProjectListData(
        COLABO_SRNO = this.colaboSrno ?: "",
        TTL = this.ttl ?: "",
        TOP_RGSR_DTTM = "",
        BG_COLOR_CD = this.bgColorCd ?: "",
        COVER_IMG_URL = "",
        MNGR_WR_YN = this.mngrWrYn ?: "",
        ANOYMOUS_YN = this.anonymousYn ?: "",
        STATUS = this.status ?: "",
        SURVEY_YN = this.surveyYn ?: ""
    )
}

fun ResponseColabo2L108.ResponseColabo2L106Data.ResponseColaboRecData.mapper() : CopyProjectListData {
    // Fields are copied as is, except STATUS and SURVEY_YN, which always stay empty.
    return CopyProjectListData(
        COLABO_SRNO = this.COLABO_SRNO,
        TTL = this.TTL,
        TOP_RGSR_DTTM = this.TOP_RGSR_DTTM,
        BG_COLOR_CD = this.BG_COLOR_CD,
        COVER_IMG_URL = this.COVER_IMG_URL,
        MNGR_WR_YN = this.MNGR_WR_YN,
        ANOYMOUS_YN = this.ANOYMOUS_YN,
        STATUS = ""
    )
}
