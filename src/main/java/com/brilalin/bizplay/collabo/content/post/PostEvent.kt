package com.brilalin.bizplay.collabo.content.post

import com.data.local.entity.PostCntnEntity
import com.domain.entity.base.BaseEvent

/**
 * Sealed, so a when over PostEvent must cover every case here.
 */
sealed interface PostEvent : BaseEvent {
    data class RemovePost(val colaboSrno: String) : PostEvent

    data class GetPostCntn(val postCntnEntity: PostCntnEntity) : PostEvent

    // The detail screen finished its action (e.g. project completion) and can refresh.
    object DETAIL_COMPLETE : PostEvent

    // A keyed message for the screen (e.g. FlowChatInterface.FLOW_CHAT_DEAL_WITH_ERROR_KEY); data
    // carries the text to show.
    data class Message(val message: String, val data: String? = null) : PostEvent
}
