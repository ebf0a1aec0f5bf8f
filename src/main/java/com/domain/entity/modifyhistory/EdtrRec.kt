package com.domain.entity.modifyhistory

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 게시글 수정이력 항목
 * ResponseCommtR003.ResponseCommtR003Data.edtrRec(List<[EdtrRec]>) 에서 활용됨
 */
@Serializable
@Keep
data class EdtrRec(
    @SerialName("EDTR_ID")
    val edtrId: String,
    @SerialName("EDTR_DTTM")
    val edtrDttm: String, // 수정일시
    @SerialName("EDTR_STATUS")
    val edtrStatus: String, // 게시글 편집자 수정 내역 상태
    @SerialName("EDTR_NM")
    val edtrNm: String, // 편집자 명
    @SerialName("COLABO_SRNO")
    val colaboSrno: String, // 게시글 ID
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String, // 게시글 수정차수
) : java.io.Serializable
