/*
 * Holds the target of a comment or reply and classifies it by which identifier fields are blank.
 */
package com.brilalin.bizplay.collabo.content.post.contract

/**
 * 코멘트/답글 작성 대상 정보
 */
data class IsReplying(
    val userNm: String = "",
    val userId: String = "",
    val remarkSrno: String = "",
    val replySrno: String = "",
    var isDisplayed: Boolean = false, // 화면 표시 여부
    val isPinReply: Boolean = false
) {
    fun showEditorReplying(): Boolean = isRemark() || isReply()
    /**
     * A remark needs name, id and remarkSrno set with replySrno empty, so isRemark and isReply
     * never both hold.
     */
    fun isRemark(): Boolean {
        return userNm.isNotEmpty() && userId.isNotEmpty() && remarkSrno.isNotEmpty() && replySrno.isEmpty()
    }

    fun isReply(): Boolean {
        return userNm.isNotEmpty() && userId.isNotEmpty() && remarkSrno.isNotEmpty() && replySrno.isNotEmpty()
    }
}
