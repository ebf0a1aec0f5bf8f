/*
 * Puts a remark's untranslated text, or one reply's text, back into the copied remark list. It
 * reads the text from the view model's current remark state and syncs it in ORIGINAL state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.sws.comm.util.isNotNullOrEmpty

class SyncOriginRemarkCoroutine(
    private val viewModel: PostDetailViewModel,
    private val remarkSrno: String,
    private val replySrno: String,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private  val isPinList: Boolean
) {
    suspend fun run() {
        // 원본 리마크 목록 복구
        val originItem = viewModel.remarkUiState.value.remarkList.firstOrNull {
            it.COLABO_REMARK_SRNO == remarkSrno
        } ?: return

        // 답글 수정 대응
        val originCntn: String = if (replySrno.isNotNullOrEmpty()) {
            originItem.REMARK_REPLY_REC.firstOrNull { it.replySrno == replySrno }?.cntn ?: return
        } else {
            originItem.CNTN
        }

        viewModel.syncCopiedRemarkList(
            TranslatedCommentData(
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = remarkSrno,
                colaboReplySrno = replySrno,
                context = originCntn
            ),
            state = GoogleTranslatePostState.ORIGINAL,
            isPinList = isPinList
        )
    }
}
