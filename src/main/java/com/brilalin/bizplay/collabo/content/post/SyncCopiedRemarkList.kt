/*
 * Applies a translated comment to the copied remark list on the IO dispatcher, then optionally
 * tells the UI to redraw that list.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncCopiedRemarkList(
    isRefresh : Boolean,
    model: PostDetailViewModel,
    isPinList: Boolean,
    data: TranslatedCommentData,
    translateStatus: GoogleTranslatePostState,
) {
    withContext(Dispatchers.IO) {
        applyCopiedRemark(
            isPinList = isPinList,
            model = model,
            data = data,
            translateStatus = translateStatus,
        )
    }
    if(isRefresh) {
        // withContext returns only after the update finishes, so the refresh event always sees the
        // patched list.
        model.eventFlow.emit(PostDetailEvent.RefreshTranslateComment(isPinList))
    }
}
