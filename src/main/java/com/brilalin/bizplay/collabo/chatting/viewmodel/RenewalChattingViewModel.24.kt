package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatRoomInfo
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.model.MentionDisplay
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this with the constructor dependencies, so get it through a Hilt-aware ViewModel
 * provider rather than calling the constructor directly.
 */
@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val getChatMessageUseCase: GetChatMessageUseCase,
    private val getChatNoticeListUseCase: GetChatNoticeListUseCase,
    private val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    private val getChatMessageTaskUseCase: GetChatMessageTaskUseCase,
    private val getChatRoomUseCase: GetChattingChatRoomUseCase,
    private val attachmentUploadUseCase: AttachmentUploadUseCase,
    private val reTransferValueUseCase: SetReTransferValueUseCase,
    private val insertChatMessageUseCase: InsertChatMessageUseCase,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
) : BaseViewModel() {

    /**
     * These are not constructor parameters and carry no annotation here, so each must be assigned
     * from outside before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getChatNoticeListUsCase: GetChatNoticeListUseCase
    lateinit var updateChatConfigUseCase: UpdateChatConfigUseCase
    lateinit var getChatEmoticonUseCase: GetChatEmoticonUseCase
    lateinit var getChatTaskReplyUseCase: GetChatTaskReplyUseCase
    lateinit var getChatMessageReactionDetailUseCase: GetChatMessageReactionDetailUseCase
    lateinit var getChatMessageReactionListUseCase: GetChatMessageReactionListUseCase
    lateinit var updateChatMessageReactionUseCase: UpdateChatMessageReactionUseCase
    lateinit var updateChatMessageListUseCase: UpdateChatMessageListUseCase
    lateinit var getChatSearchRoomUseCase: GetChatSearchRoomUseCase
    lateinit var getChatFilePreviewUseCase: GetChatFilePreviewUseCase
    lateinit var getChatPollUseCase: GetChatPollUseCase
    lateinit var updateChatMessagePinnedUseCase: UpdateChatMessagePinnedUseCase
    lateinit var getChatSeenInfoUseCase: GetChatSeenInfoUseCase

    /**
     * Being sealed, a `when` over these events can be exhaustive without an else branch, so adding
     * a subtype flags every unhandled consumer at compile time.
     */
    sealed class ViewEvent {
        data class WritingMessage(val message : List<MentionDisplay>) : ViewEvent()

        data class UpdateRoomName(val roomName : String) : ViewEvent()
        data class UpdateRoomKind(val roomKind : String) : ViewEvent()

        /**
         * The request type travels with the item and the full list so the receiver can apply the
         * notice change in context.
         */
        data class UpdateNoticeMessage(
            val notice : ResponseColabo2ChatNoticeSeeU001Data,
            val item : ChatMessageItem,
            val items : List<ChatMessageItem>,
            val requestType : MsgR001RequestType
        ) : ViewEvent()

        /**
         * All counts and flags arrive as strings, so consumers must parse or compare them as text.
         */
        data class UpdateParticipantCount(
            val roomGb : String,
            val sendienceCnt : String,
            val managerCnt : String,
            val innerCnt : String,
            val outerCnt : String,
            val managerYn : String,
            val prevchatYn : String,
        ) : ViewEvent()

        data class UpdateTheme(
            val themeCode : String,
            val themeLink : String,
            val textColorGb : String,
        ) : ViewEvent()

        data class UpdateRoomInfo(
            val roomInfo : ChatRoomInfo,
            val chatInfoUpgrade : Boolean,
        ) : ViewEvent()

        data class UpdateTranslationSingle(
            val item : ChatMessageItem
        ) : ViewEvent()
    }
}
