/*
 * Turns a ResponseCommtR003Data response into a post's modification-status item. The response's
 * flat editor fields are grouped into one EdtrRec held as edtr, while author ID, author name, edit
 * count and the edtrRec list are carried over as they are.
 */
package com.domain.entity.modifyhistory

import androidx.annotation.Keep
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import java.io.Serializable

/**
 * 내가 등록한 게시글의 수정이력 현황 항목
 * ResponseCommtR003.kt 의 data element(ResponseCommtR003Data)
 */
@Keep
data class PostModifyStatusItem(
    val edtr: EdtrRec,
    val commtRgsrId: String, // 작성자 회원 정보 ID
    val commtRgsrNm: String, // 작성자 명
    val edtrCnt: String, // 수정횟수
    val edtrRec: List<EdtrRec>
) : Serializable {
    companion object {
        /**
         * Copies each field one to one, without conversion or null checks; edtrRec is passed as
         * the same list reference the response holds.
         */
        fun of(response: ResponseCommtR003.ResponseCommtR003Data): PostModifyStatusItem =
            PostModifyStatusItem(
                edtr = EdtrRec(
                    edtrId = response.edtrId,
                    edtrDttm = response.edtrDttm,
                    edtrStatus = response.edtrStatus,
                    edtrNm = response.edtrNm,
                    colaboSrno = response.colaboSrno,
                    colaboCommtSrno = response.colaboCommtSrno
                ),
                commtRgsrId = response.commtRgsrId,
                commtRgsrNm = response.commtRgsrNm,
                edtrCnt = response.edtrCnt,
                edtrRec = response.edtrRec
            )
    }
}
