/*
 * Events for the post detail view model: a remark filter change, a detected Google Docs link with
 * its driveId and URL, and a signal that the link was consumed.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType

sealed interface PostDetailViewModelEvent : BaseEvent {
    data class UpdateRemarkFilter(val type: RemarkFilterType) : PostDetailViewModelEvent

    data class DetectGoogleDocsLink(
        val driveId: String,
        val url: String,
    ) : PostDetailViewModelEvent

    /**
     * Carries no data, so one shared instance serves every consume signal.
     */
    data object ConsumeGoogleDocsLink : PostDetailViewModelEvent
}
