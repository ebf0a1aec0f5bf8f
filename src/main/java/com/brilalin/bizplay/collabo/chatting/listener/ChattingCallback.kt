/*
 * Declares the actions that chat message views report to their host screen. These cover taps on
 * images, files, links, replies and reactions, as well as deleting and resending messages and
 * requests such as the room name. Most methods return Unit, so any result comes back through what
 * the implementer changes. getChatRoomName is the exception and returns its value directly.
 */
package com.brilalin.bizplay.collabo.chatting.listener

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem

interface ChattingCallback {

    fun onClickImage(item: ChatMessageItem)

    fun onClickViewAll(item: ChatMessageItem)

    /* 멀티 이미지 클릭 */
    fun onClickMultiImage(chatMessageItem: ChatMessageItem, chatMessageImageItem: ChatMessageImageItem)

    /* 파일 클릭 */
    fun onClickFile(item: ChatMessageItem)

    /* 옵션 클릭 */
    fun onClickOption(isSend: Boolean, item: ChatMessageItem)

    fun syncItemList(item: ChatMessageItem)

    /* 구글 번역 클릭 */
    fun onClickGoogleTranslation(item: ChatMessageItem)

    /* Thumbnail 클릭 */
    fun onClickThumbnail(item: ChatMessageItem)

    /* 썸네일 설정 */
    fun setLinkPreview(data: LinkPreviewData, linkSrno: String)

    /* 로컬 썸네일 설정 */
    fun syncLinkData(item: ChatMessageItem)

    /* 답장 클릭 시 */
    fun onClickMoveReplyMessage(replyChatMessageItem: ChatMessageReplyItem)

    fun onClickSendEmail(item: ChatMessageItem)

    fun onClickSetNotice(item: ChatMessageItem)

    fun onClickReadList(item: ChatMessageItem)

    fun deleteFailMessage(item: ChatMessageItem)

    fun onDeleteMessage(item: ChatMessageItem, isAll: Boolean)

    /**
     * Takes only the message serial number, unlike onDeleteMessage, which takes the item and an
     * isAll flag.
     */
    fun onDeleteSecretMessage(roomChatSrno: String)

    /**
     * Overrides inherit the default isVibrate = false and cannot declare their own, so callers
     * that omit the flag pass false.
     */
    fun onClickWriteReplyMessage(replyChatMessageItem: ChatMessageItem, isVibrate: Boolean = false)

    /* 이모지 클릭 */
    fun onClickReaction(roomSrno: String, roomChatSrno:  String, emojiCode: String, select: Boolean)

    /* 이모지 클릭 */
    fun onClickReactionCheck(roomSrno: String, roomChatSrno:  String, reactionRec: List<ReactionDisplay>)

    fun getChatRoomName(): String

    /**
     * Passes the row's TextViews so the implementer fills in the date, meeting ID, host key and
     * button itself. The Saeha variant has no host key field.
     */
    fun onSetVideoMeetingData(item: ChatMessageItem, date: TextView, meetingID: TextView, hostKey: TextView, button: TextView)

    fun onSetSaehaVideoMeetingData(item: ChatMessageItem, date: TextView, meetingID: TextView, button: TextView)

    fun onClickForward(intent: Intent)

    fun showNameCardPopup(view: View, targetUserId: String)

    fun onClickProductMention(item: ProductInfoItem)

    fun resendFailMessage(item: ChatMessageItem)

    /**
     * Both upload methods take the row position as well as the item.
     */
    fun reSendUploadImage(item: ChatMessageItem, position: Int)

    fun stopUploadImage(item: ChatMessageItem, position: Int)

    fun onClickReadMoreNoticeMessage(url: String)
}
