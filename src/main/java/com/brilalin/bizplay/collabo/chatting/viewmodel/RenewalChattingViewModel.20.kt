package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.model.ApprovalStatus
import core.model.GoogleTranslateChatMessageState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase
) : BaseViewModel() {
    /**
     * This is sealed, so a `when` over it without an else branch must list every variant, and
     * adding one breaks such a `when` until it is handled. Variants with a roomChatSrno target a
     * single message, while the objects carry no payload.
     */
    sealed interface SyncDataType {
        /**
         * 레프레쉬 상태 변화
         */
        data object Refresh : SyncDataType

        /**
         * 채팅 리스트에 표시 할 메세지, 해당 메세지가 업데이트 되었을때
         */
        data object MakeChatList : SyncDataType

        /**
         * 과거 채팅 내용을 로컬에서 추가로 가져오기
         */
        data object LoadLocalMessage : SyncDataType


        /**
         * 현재 채팅 리스트의 번역을 비움
         */
        data object ClearTranslationData : SyncDataType

        /**
         * 리스트에 보여져야 되는 번역 데이터로 변경
         */
        data class ChangeTranslationData(val items: List<ChatMessageItem>) : SyncDataType

        /**
         * The roomChatSrno selects the one message whose translation state changes.
         */
        data class ChangeTranslationStatus(
            val roomChatSrno: String,
            val translationStatus: GoogleTranslateChatMessageState
        ) : SyncDataType


        /**
         * 리더 카운트 변경
         */
        data class ReadCount(val jsonObject: JSONObject) : SyncDataType


        data object FailForce : SyncDataType


        /**
         * 리액션 변화
         */
        data class Reaction(val jsonObject: JSONObject) : SyncDataType


        /**
         * 하이라트 상테
         */
        data class Highlight(val roomChatSrno: String, val isHighlight: Boolean) : SyncDataType


        /**
         * 삭제 상태
         */
        data class Delete(val roomChatSrno: String, val isAll: Boolean) : SyncDataType


        /**
         * 결재 독촉 시
         */
        data class ApprovalReminderStatus(
            val roomChatSrno: String,
            val status: ApprovalStatus
        ) : SyncDataType


        /**
         * 폭파시 시간 업데이트
         */
        data class BombTimer(
            val roomChatSrno: String,
            val bombTimer: String
        ) : SyncDataType


        /**
         * 링크 프리뷰 데이터 쌓기
         */
        data class LinkPreview(
            val roomChatSrno: String,
            val linkData: LinkPreviewData
        ) : SyncDataType
    }
}
