/*
 * One-off events for writing a vote: open the post-open setting dialog, change vote type, or show
 * a toast, optionally then finish.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.domain.entity.base.BaseEvent

sealed class WriteVoteEvent : BaseEvent {
    object ShowPostOpenSettingBottomDialog : WriteVoteEvent()
    object ChangeVoteType : WriteVoteEvent()
    data class ShowToast(val message: String) : WriteVoteEvent()
    data class ShowToastAndFinish(val message: String) : WriteVoteEvent()
}
