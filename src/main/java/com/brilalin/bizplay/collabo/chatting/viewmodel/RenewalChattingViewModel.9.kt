package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.chat.ChatBotInfo
import com.domain.usecase.chat.SearchChatSendienceListUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseActPostApprovalButtonData
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.pref.BizPref
import core.model.ResponseColabo2ChatNoticeR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import errorlog.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import messagelog.MessageLogger
import org.json.JSONObject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor (
    application: Application,
    private val context: Context,
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    handler: SavedStateHandle? = null
): BaseViewModel(application) {

    val noticeR001Data = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()
    val emojiList = MutableStateFlow<List<ChatEmoji>>(emptyList())

    val viewEvent = SingleLiveEvent<ViewEvent>()

    val selectedIds = arrayListOf<String>()

    val flagState = FlagState()

    /**
     * handler may be null, so ChatStateImpl has to cope with having no SavedStateHandle.
     */
    val chatState = ChatStateImpl(handler)

    private fun requestForeignLanguageExist(list: List<ChatMessageItem>) {
        // The check runs on ioDispatcher, so checkForeignLanguageExist must not touch LiveData
        // with setValue.
        viewModelScope.launch(ioDispatcher){
            checkForeignLanguageExist(list = list, vm = this@RenewalChattingViewModel)
        }
    }

    private fun saveDatabaseTheme(roomSrno: String, themeCode: String, themeLink: String, themeTextColor: String) {
        // Nothing is persisted for an empty room number. The call is only logged and no coroutine
        // is started.
        if (roomSrno.isEmpty()) {
            PrintLog.printSingleLog(
                "SG2",
                "CHAT_LOCAL ]] 서버채팅테마 저장 에러 : roomSrno isEmpty"
            )
            return
        }
        viewModelScope.launch(ioDispatcher){
            persistDatabaseTheme(
                roomSrno = roomSrno,
                themeCode = themeCode,
                themeLink = themeLink,
                themeTextColor = themeTextColor,
                vm = this@RenewalChattingViewModel
            )
        }
    }


    private fun setChatEmojis(list: List<ChatEmoji>) {
        // StateFlow skips a value equal to the current one, so setting an equal list does not
        // notify collectors again.
        emojiList.value = list
    }


    private fun addMessage(data: JSONObject) {
        // No dispatcher is given, so this runs on the main dispatcher of viewModelScope, unlike
        // the theme and language work above.
        viewModelScope.launch {
            appendMessage(data = data, vm = this@RenewalChattingViewModel)
        }
    }


    fun sendNextChatSendingMessage() {
        viewModelScope.launch {

            viewEvent.value = ViewEvent.SendNextMessage

        }
    }

    fun getUpdatedChatBotMsgR001(
        roomSrno: String,
        roomChatSrno: String,
        renewalYn: String,
        requestType: MsgR001RequestType,
        uuid: String,
        chatBotNextRoomChatSrno: String,
        jsonMessageCode: String,
        requestJsonMessage: JSONObject,
        requestJsonMessageApiKey: String
    ){
        // GlobalScope rather than viewModelScope, so this request and its emissions are not
        // cancelled when the ViewModel is cleared and can still run applyUpdatedChatBotMessages
        // afterwards.
        GlobalScope.launch(ioDispatcher) {
            val param = RequestColabo2ChatMsgR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                requestType.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            )

            chattingRepository.getInitChatMessages(param)
                .map { response ->
                    convertChatBotResponse(
                        response = response,
                        roomSrno = roomSrno,
                        chatBotNextRoomChatSrno = chatBotNextRoomChatSrno,
                        jsonMessageCode = jsonMessageCode,
                        requestJsonMessage = requestJsonMessage,
                        requestJsonMessageApiKey = requestJsonMessageApiKey
                    )
                }
                .onEach { result ->
                    applyUpdatedChatBotMessages(
                        result = result,
                        uuid = uuid,
                        requestType = requestType,
                        roomChatSrno = roomChatSrno
                    )
                }
                .catch { throwable ->
                    if (throwable is ResponseErrorException) {
                        setGlobalErrorMessage(throwable.isResponseError())
                    }
                }
                .collect()
        }
    }

    /**
     * The three lists are kept apart: sending, failed and completed items each go only to their
     * own list in chatState.
     */
    fun addSendingItem(item: ChatMessageItem) { chatState.addChatMessageItem(chatState.chatSendingList, item) }
    fun addAllFailItem(list: List<ChatMessageItem>) {  chatState.addAllChatMessageItem(chatState.chatFailList, list) }
    fun addCompleteItem(item: ChatMessageItem) { chatState.addChatMessageItem(chatState.chatCompleteList, item) }

    fun addAllCompleteList(list: List<ChatMessageItem>) { chatState.addAllChatMessageItem(chatState.chatCompleteList, list) }

    fun addSocketUserId(id: String) {
        // Keeps the list free of duplicates in first-seen order. contains is a linear scan, so
        // cost grows with the number of ids.
        if (!selectedIds.contains(id)) selectedIds.add(id)
    }


    companion object {

        private fun ResponseColabo2ChatNoticeR001.extractChatNotice(vm: RenewalChattingViewModel): ResponseColabo2ChatNoticeR001Data? {
            // Checked before indexing, so a server error surfaces as Throwable whose message is
            // resultCd, not as an index error.
            if (vm.isResponseError(resultCd, resultMsg)) throw Throwable(resultCd)

            // Only the first entry is used. An empty respData throws IndexOutOfBoundsException
            // here instead of returning null.
            return respData[0]
        }

        private suspend fun getChatBotInfo(vm: RenewalChattingViewModel, info: ChatBotInfo) {
            vm.chatBotInfo.emit(info)
        }

        internal suspend fun getChatEmoticonCategoryList(list: List<ChatEmoji>, vm: RenewalChattingViewModel){
            vm.setChatEmojis(list)
        }


        private suspend fun exportEmail(it: String, vm: RenewalChattingViewModel){
            vm.viewEvent.value = ViewEvent.ExportEmailResult(it)
        }

        fun ignoreUnit(value: Unit) = Unit

        fun logUnhandledError(throwable: Throwable) {
            ChattingErrorLogger.logException(throwable)
        }

        fun onDeleteWritingMessageError(throwable: Throwable) {
            PrintLog.printErrorLog("SG2", "deleteWritingMessage error >> $throwable")
        }

        fun onApprovalButtonSuccess(
            roomChatSrno: String,
            vm: RenewalChattingViewModel,
            value: ResponseActPostApprovalButtonData?
        ) {
            PrintLog.printSingleLog(
                "sjk",
                "requestActPostApprovalButton roomChatSrno :$roomChatSrno success :$value"
            )

            // A null response is only logged and no approval status is synced.
            if (value != null) {
                vm.syncData(SyncDataType.ApprovalReminderStatus(roomChatSrno, value.toApprovalStatus()))
            }
        }

        fun onApprovalButtonError(throwable: Throwable) {
            PrintLog.printSingleLog(
                "sjk",
                "requestActPostApprovalButton failure :$throwable"
            )

            PrintLog.printException(Exception(throwable))
        }

        fun onSecretMessageOptionError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
            ErrorLogger.logError("updateSecretMessageOption error : ", throwable, "sds")
        }

        fun onExportEmailSuccess(vm: RenewalChattingViewModel, value: String) {
            // Hops onto viewModelScope because exportEmail is suspend and sets viewEvent, which
            // needs the main thread.
            vm.viewModelScope.launch {
                exportEmail(it = value, vm = vm)
            }
        }

        fun onExportEmailError(vm: RenewalChattingViewModel, throwable: Throwable) {
            MessageLogger.log("exportEmail : ", throwable.message, "SG2")
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
        }

        /**
         * result is ignored. The flag depends only on whether value holds text.
         */
        fun onUseTranslationUpdated(vm: RenewalChattingViewModel, value: String, result: Unit) {
            vm.flagState.useTranslation = value.isNotNullOrEmpty()
        }

        fun onUseGoogleTranslateError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
            SsoLogger.printLog("updateUseGoogleTranslate Error : ", throwable.message, " ", "SG2")
        }

        fun createExtraChat(vm: RenewalChattingViewModel): Extra_Chat = Extra_Chat(vm.getChatIntent())

        fun onEmoticonCategoriesLoaded(vm: RenewalChattingViewModel, value: List<ChatEmoji>) {
            vm.viewModelScope.launch {
                getChatEmoticonCategoryList(list = value, vm = vm)
            }
        }

        fun onEmoticonCategoryError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
            SsoLogger.printLog("getChatEmoticonCategoryList Error : ", throwable.message, " ", "SG2")
        }

        fun onChatNoticeLoaded(vm: RenewalChattingViewModel, value: ResponseColabo2ChatNoticeR001Data?) {
            // Uses LiveData setValue, so this must be called on the main thread.
            vm.noticeR001Data.value = value
        }

        fun onChatBotInfoLoaded(vm: RenewalChattingViewModel, value: ChatBotInfo) {
            vm.viewModelScope.launch {
                getChatBotInfo(vm = vm, info = value)
            }
        }

        fun onChatBotInfoError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
            ErrorLogger.logError("getChatBotInfo error : ", throwable, "SG2")
        }

        fun onChatBotResponseApiSuccess(value: Unit) {
            PrintLog.printErrorLog("SG2", "getChatBotResponseApi success")
        }

        fun onChatBotResponseError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError())
            }
            ErrorLogger.logError("getChatBotResponseApi error : ", throwable, "SG2")
        }

    }

}
