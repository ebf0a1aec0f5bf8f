/*
 * Declares the events for a post detail screen, each one a data object or data class nested in
 * PostDetailEvent, which extends BaseEvent. Most events carry serial-number strings for the
 * collaboration, comment, remark or reply, defaulting to empty strings, plus flags that separate
 * the pinned list from the normal one.
 */
package com.brilalin.bizplay.collabo.content.post.contract

import com.domain.entity.base.BaseEvent
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem

/**
 * A plain interface rather than a sealed one, so a when expression over these events needs an else
 * branch.
 */
interface PostDetailEvent : BaseEvent {

    data object CreateRemark: PostDetailEvent
    /**
     * isPinList has no default, so every caller must pass it even when all serial numbers stay
     * empty.
     */
    data class CreateReply(
        val colaboSrno: String = "",
        val colaboCommtSrno: String = "",
        val colaboRemarkSrno: String = "",
        val isPinList: Boolean
    ): PostDetailEvent

    data class UpdatePin(
        val colaboSrno: String = "",
        val colaboCommtSrno: String = ""
    ): PostDetailEvent

    data class UpdateReply(
        val colaboSrno: String = "",
        val colaboCommtSrno: String = "",
        val colaboRemarkSrno: String = "",
        val replySrno: String = "",
        val isPinReply: Boolean
    ): PostDetailEvent

    /**
     * Every field has a default, so ExistReply() alone gives existReply false and isPinList false.
     */
    data class ExistReply(
        val existReply: Boolean = false,
        val colaboSrno: String = "",
        val colaboCommtSrno: String = "",
        val colaboRemarkSrno: String = "",
        val isPinList: Boolean = false
    ): PostDetailEvent
    data class RefreshTranslateComment(val isPinList: Boolean): PostDetailEvent
    data object RefreshTranslatePost: PostDetailEvent
    data class ShowReplyDialog(val isShow: Boolean): PostDetailEvent
    /**
     * replyItem may be null, while apiKey and isPinReply have no defaults and must be passed.
     */
    data class UpdateRemark(
        val colaboSrno: String = "",
        val colaboCommtSrno: String = "",
        val colaboRemarkSrno: String = "",
        val replyItem: PostViewReplyItem?,
        val apiKey: String,
        val isPinReply: Boolean
    ): PostDetailEvent
    /**
     * Only statusCd has a default; item must always be supplied.
     */
    data class OpenProductInfoPopup (val statusCd : String = "", val item : ProductInfoItem) : PostDetailEvent
    data class CompressCamera(
        val url: String
    ): PostDetailEvent

    data object RefreshOriginPost : PostDetailEvent

    data class ShowToast(val msg: String) : PostDetailEvent
    data class ShowToastAndFinish(val msg: String) : PostDetailEvent
}
