package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.domain.entity.chat.ChatCreateRoom
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.model.ChatMessageImageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONArray

@HiltViewModel
class RenewalChattingViewModel@Inject constructor(
    val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    val chatState: ChatStateImpl
) : BaseViewModel() {

    companion object{
        const val GPROPERTY = "gProperty"
        const val APIGW_JSON = "apigwJson"
        const val EXIT_CHATTING_ROOM = "exitChattingRoom"
        const val CHANGE_CHATTING_MANAGER = "changeChattingroomManager"
        const val CHANGE_USER_STATUS = "changeChattingUserStatus"
        const val RESPONSE_MESSAGE = "responseMessage"
        const val GET_CSPJ_PROPERTY_LIST = "getCspjPropertyList"
        const val SET_DISABLE_FUNCTION = "setDisableFunction"
        const val OB_WEBKIT_MESSAGE = "obWebkitMessage"
        const val DELETE_FILE_MESSAGE = "deleteFileMessage"
        const val RECEIVE_OBJECT = "receiveObject"
    }

    /**
     * Private, so only this ViewModel emits; outside code gets it through `event`, typed as
     * EventFlow.
     */
    private val _event =  MutableEventFlow<ViewEvent>(replay = 1)
    val event: EventFlow<ViewEvent> = _event

    /**
     * Sealed, so a `when` over ViewEvent with no else branch must list every subtype, and adding
     * one forces each such `when` to handle it.
     */
    sealed class ViewEvent{
        data object ExitChatRoom: ViewEvent()

        data object CloseDrawer: ViewEvent()

        data class CreateChatRoom(val room: ChatCreateRoom): ViewEvent()

        /**
         * The last two parameters have defaults, so callers may omit the image item and the
         * collect-menu flag.
         */
        data class OpenImageViewer(
            val nextYn: String,
            val prevYn: String,
            val items: List<ChatMessageItem>,
            val imageList: List<ProjectFileData>,
            val chatMessageItem: ChatMessageItem,
            val chatImageItem: ChatMessageImageItem?=null,
            val isCollectMenu: Boolean=false
        ): ViewEvent()

        data class OpenBrowser(val url: String): ViewEvent()

        data class ChangeUserStatus(val jsonArray: JSONArray): ViewEvent()

        data class ChangeManager(
            val userId: String,
            val userNm: String,
            val useInttId: String,
            val isRelease: Boolean
        ): ViewEvent()

        /**
         * A mutable list held in a data class: equality and hashCode follow its current contents,
         * so changing it after emission changes the event too.
         */
        data class DeletedMessages(val list: MutableList<String>): ViewEvent()

        data class RequestTranslationSingle(val item: ChatMessageItem): ViewEvent()

        data class CompressCamera(val url:String): ViewEvent()
    }

}
