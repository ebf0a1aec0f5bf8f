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
}
