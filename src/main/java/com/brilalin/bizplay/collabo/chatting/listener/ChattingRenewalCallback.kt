/*
 * Declares the actions that the renewed chat message views report to their host. Along with many
 * of the same taps, replies, reactions and failed-message actions as ChattingCallback, it covers
 * voice playback, chatbot carousels and quick replies, video meetings, approvals, link previews
 * and bomb timers. A few methods hand values back to the view: a play-time Flow with its scope,
 * the screen size and a speed pair. Failed messages also go through alertFailMessageDialog, which
 * carries a type code and the row position.
 */
package com.brilalin.bizplay.collabo.chatting.listener

import android.view.View
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.video.VideoMeet
import core.model.ChatBotButton
import core.model.ChatBotContent
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface ChattingRenewalCallback {

    fun onClickImage(item: ChatMessageItem)

    fun onClickViewAll(item: ChatMessageItem)

    /* 멀티 이미지 클릭 */
    fun onClickMultiImage(chatMessageItem: ChatMessageItem, chatMessageImageItem: ChatMessageImageItem)

    /* 파일 클릭 */
    fun onClickFile(item: ChatMessageItem)

    /* 옵션 클릭 */
    fun onClickOption(isSend: Boolean, item: ChatMessageItem)

    /* 구글 번역 클릭 */
    fun onClickGoogleTranslation(item: ChatMessageItem)

    /* 답장 클릭 시 */
    fun onClickMoveReplyMessage(replyChatMessageItem: ChatMessageReplyItem)

    fun deleteFailMessage(item: ChatMessageItem)

    fun resendFailMessage(item: ChatMessageItem)

    fun alertFailMessageDialog(type: Int, position: Int, item: ChatMessageItem)

    /* 답장 클릭 시 */
    fun onClickWriteReplyMessage(replyChatMessageItem: ChatMessageItem, isVibrate: Boolean = false)

    /* 이모지 클릭 */
    fun onClickReaction(roomSrno: String, roomChatSrno:  String, emojiCode: String, select: Boolean)

    /* 이모지 클릭 */
    fun onClickReactionCheck(roomSrno: String, roomChatSrno:  String, reactionRec: List<ReactionDisplay>)

    /* 멀티 이미지 업로드 중지 */
    fun onClickMultiImageUploadStatus(item: ChatMessageItem, isStop: Boolean)

    /**
     * Returns the Flow together with a CoroutineScope, so the view can collect play-time updates
     * in a scope supplied by the host.
     */
    fun getCurrentPlayTimeFlow(): Pair<Flow<Int>, CoroutineScope>

    fun onControlEvent(status: PlayerStatus)

    fun onClickProductMention(item: ProductInfoItem)

    fun chatBotCarouselButtonSendMessage(message: String?, jsonMessageCode: String?)

    fun chatBotCarouselButtonBlowUpImage(imageUrl: String?)

    fun chatBotCarouselImageOpenUrlWebBrowser(imageUrl: String?, openUrl: String?, isBlowUp: Boolean?)

    fun chatBotCarouselFileClick(chatBotContent: ChatBotContent)

    fun chatBotCarouselButtonFileViewer(fileUrl: String?)

    fun chatBotCarouselTextClickViewAll(text: String?)

    fun getScreenSize(): Int

    /**
     * onDisableButton gives the implementer a way to disable the tapped button, so it decides when
     * the button stops taking taps.
     */
    fun reminderChatBotCarouselButton(chatBotButton : ChatBotButton?, onDisableButton: () -> Unit)

    fun chatBotQuickReplyItemClick(message: String?, jsonMessageCode: String?)

    fun getVideoConferenceToken(type: VideoMeet, reservationID: String)

    fun getVideoConferenceInfo(item: ChatMessageItem)

    fun getLinkPreview(roomChatSrno: String, cntn: String)

    fun syncBombTimer(roomChatSrno: String, tickTime: Long)

    fun onApprovalButtonClick(apiName: String, roomChatSrno: String)

    fun onApprovalDetailClick(approvalInfo: ChatApprovalInfo?)

    fun chatBotCarouselParkingFormSend(sendMessage: String?, jsonMessageCode: String?)

    /**
     * Unlike the parking form, the message code arrives here as a JSONObject, along with an API
     * key and separate message codes for yes and no.
     */
    fun chatBotCarouselVoucherFormSend(sendMessage: String?, jsonMessageCode: JSONObject?, apiKey: String?, yesMessageCode: String?, noMessageCode: String?)

    fun showNameCardPopup(view: View, targetUserId: String)

    /**
     * Carries the message serial number and a Long seek position.
     */
    fun onStopOtherVoice(roomChatSrno: String, currentSeek: Long)

    /**
     * The parameter is the whole message item, and the result pairs a Float speed with a String.
     */
    fun onChangeSpeed(speed: ChatMessageItem): Pair<Float, String>

    fun onClickReadMoreNoticeMessage(url: String)
}
