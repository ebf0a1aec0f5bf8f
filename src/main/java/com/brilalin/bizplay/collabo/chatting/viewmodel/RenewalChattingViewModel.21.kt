package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val updateChattingNoticeUseCase : UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase : GetChatSingleTranslateUseCase,
    private val chatState : ChatStateImpl,
) : BaseViewModel() {

    /**
     * Unlike SyncDataType, this can be subclassed anywhere, so a when over it needs an else
     * branch.
     */
    abstract class ViewEvent

    /**
     * Sealed, so a when expression over it must cover every case; adding a type breaks such
     * expressions until they handle it.
     */
    sealed interface SyncDataType {
        data class VideoConference(val item : VideoConferenceItem) : SyncDataType
        data class SendComplete(
            val roomChatSrno: String,
            val item: ChatMessageItem,
        ) : SyncDataType

        data class ResendFailMessage(val roomChatSrno : String) : SyncDataType

        /**
         * isAll is nullable but defaults to false; null arrives only when passed explicitly.
         */
        data class SendFail(val uuid : String, val scrollToBottom: Boolean, val isAll : Boolean? = false) : SyncDataType

        data class SendProgress(val uuid : String) : SyncDataType

        data class UploadProgress(val uuid : String, val progress: Int, val index: Int, val totalCount: Int) : SyncDataType

        data class UploadSuccess(val uuid: String, val isImage : Boolean, val cloudRec: List<ChatMessageItem.FileCloudRec>) : SyncDataType

        data class UploadStatus(val roomChatSrno : String, val isStop: Boolean) : SyncDataType

        data class UploadFail(val uuid : String, val progress: Int, val index: Int, val totalCount: Int) : SyncDataType

        data class StopVoiceRecord(val roomChatSrno: String, val currentSeek: Long) : SyncDataType

        data object StartTranslation : SyncDataType
    }
}
