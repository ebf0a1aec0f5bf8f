package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.talrero.ksfc.SsoLogger
import com.google.gson.Gson
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import app.support.ErrorLogger
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.model.ApprovalStatus
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleSource
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray

@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chattingRepository: ChattingRepository,
    private val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    private val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase
) : BaseViewModel() {

    /**
     * Set to true elsewhere and cleared only in onPreviousChatListLoaded.
     */
    private var isRequestingPreviousChatList = false

    private val chatNoticeSeeLiveData = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data?>()
    private val mentionSuggestionsLiveData = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()
    private val approvalStatusLiveData = MutableLiveData<Pair<String, ApprovalStatus>>()
    private val productInfoLiveData = MutableLiveData<Pair<String, ProductInfoItem>>()
    private val linkPreviewEvent = SingleLiveEvent<Pair<String, LinkPreviewData>>()
    private val bizMeetLiveData = MutableLiveData<KtBizMeet?>()
    private val viewEventLiveData = SingleLiveEvent<ChattingViewModel.ViewEvent>()

    /**
     * Holds one policy per ViewModel. Each fileSave load replaces the previous value.
     */
    private val filePolicy = FilePolicy()

    /**
     * These four helpers all forward to ChattingErrorLogger.logException and behave the same way.
     */
    private fun logErrorQuietly(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorSilently(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorOnly(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorAndReturn(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun onFileSaveLoaded(it: FilePolicy.FileSave) {
        filePolicy.fileSave = it
    }

    /**
     * Only a ResponseErrorException sets globalErrorMessage. Any other error is just logged.
     */
    private fun onCheckFileSaveError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("checkFileSave Error : ", it.message, " ", "SG2")
    }

    private fun onChatNoticeLoaded(data: ResponseColabo2ChatNoticeSeeU001Data?) {
        // Uses setValue, so this must be called on the main thread.
        chatNoticeSeeLiveData.value = data
    }

    /**
     * Completion needs no action. Results are delivered through the success callbacks.
     */
    private fun onCheckFileSaveComplete() = Unit

    private fun onProductStatusLoaded(item: ProductInfoItem, it: ResponseActExternalInttFuncR002) {
        // Uses postValue, so this callback may run off the main thread. The update is applied on
        // the main thread later.
        productInfoLiveData.postValue(Pair(it.statusCd, item))
    }

    private fun reportGlobalError(cause: Throwable) {
        if (cause is ResponseErrorException) {
            globalErrorMessage = cause.isResponseError()
        }
    }

    private fun onProductStatusComplete() = Unit

    /**
     * Records the result code before the error check, so it is kept even when the response is
     * rejected. On failure this throws a plain Throwable whose message is the result code.
     */
    private fun mapChatNoticeData(it: ResponseColabo2ChatNoticeSeeU001): ResponseColabo2ChatNoticeSeeU001Data {
        setResultCode(it.resultCd)

        if (isResponseError(
                it.resultCd,
                it.resultMsg
            )
        ) {
            throw Throwable(it.resultCd)
        }

        // Only the first entry is used. An empty respData throws IndexOutOfBoundsException.
        return it.respData[0]
    }

    private fun onDeleteReactionComplete() = Unit

    private fun onChatTranslationLoaded(roomChatSrno: String, it: List<*>) {
        // Work is launched in viewModelScope, so pending handlers are cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            handleChatTranslation(it, roomChatSrno)
        }
    }

    private fun onDeleteReactionSuccess(it: ResponseActDeleteChatReactionEmoji) = Unit

    private fun onChatTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("requestChatTranslation Error : ", it.message, " ", "SG2")
    }

    private fun reportRoomError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
    }

    private fun extractPreviousChatList(it: BaseResponse): ResponseActPreviousChatList? {
        it.isResponseError()
        // A null respData yields null, but an empty list throws NoSuchElementException from
        // first().
        return it.respData?.first() as ResponseActPreviousChatList?
    }

    private fun onChatBotInfoLoaded(it: ChatBotInfo) {
        viewModelScope.launch {
            handleChatBotInfo(it)
        }
    }

    private fun onPreviousChatListLoaded(list: ResponseActPreviousChatList?) {
        // The flag is cleared before the handler is launched, so another previous-list request can
        // start while this page is still being handled.
        isRequestingPreviousChatList = false
        viewModelScope.launch {
            handlePreviousChatList(list)
        }
    }

    private fun onChatBotInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        ErrorLogger.log("getChatBotInfo error : ", it, "SG2")
    }

    private fun onPreviousChatListError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        ErrorLogger.log("requestPreviousChatList // onError // error >> ", it, "SG2")
    }

    private fun onChatBotResponseSuccess(it: Unit) {
        PrintLog.printErrorLog("SG2", "getChatBotResponseApi success")
    }

    private fun onSingleMessageTranslated(roomChatSrno: String, it: ChatMessageItem) {
        viewModelScope.launch {
            handleTranslatedMessage(roomChatSrno, it)
        }
    }

    private fun onChatBotResponseError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        ErrorLogger.log("getChatBotResponseApi error : ", it, "SG2")
    }

    private fun onTranslateSingleMessageError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("requestTranslateSingleMessage Error : ", it.message, " ", "SG2")
    }

    private fun onEmoticonCategoryListLoaded(it: List<*>) {
        viewModelScope.launch {
            handleEmoticonCategoryList(it)
        }
    }

    /**
     * The request is built from the stored user id and RGSN_DTTM preference, with a fixed "E"
     * argument. The caller's roomChatSrno and renewalYn are passed through unchanged.
     */
    private fun requestMessagesSingle(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<*> {
        val userId = BizPref.Config.getUserId(context)
        val unqSysId = BizPref.Config.getRGSN_DTTM(context)
        val reqData = RequestColabo2ChatMsgR001(
            userId,
            unqSysId,
            roomSrno,
            "E",
            roomChatSrno,
            renewalYn = renewalYn
        )

        return chattingRepository.getChatMessages(reqData)
    }

    private fun onEmoticonCategoryListError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("getChatEmoticonCategoryList Error : ", it.message, " ", "SG2")
    }

    private fun onEmoticonListLoaded(emotiPackSrno: String, rec: List<*>) {
        viewModelScope.launch {
            handleEmoticonList(emotiPackSrno, rec)
        }
    }

    private fun extractMsgRecList(it: ResponseColabo2ChatMsgR001) : ArrayList<*> {
        // Only the first respData entry's msgRec is returned. An empty respData throws.
        return it.respData.get(0).msgRec
    }

    private fun onEmoticonListError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("getChatEmoticonList Error : ", it.message, " ", "SG2")
    }

    private fun onChatRoomInfoLoaded(requestType: RoomInfoRequestType, roomSrno: String, isRefresh: Boolean, it: ChatRoomInfo) {
        viewModelScope.launch {
            handleChatRoomInfo(requestType, it, roomSrno, isRefresh)
        }
    }

    // Removes the participant's record over the socket, then tells the view who was sent out
    private fun onSendOutParticipant(socket: Socket?, roomSrno: String, userId: String, list: ArrayList<*>?) {
        // The record is deleted over the socket before the view is told, so the view event follows
        // the socket send.
        ChatSocketUtil.sendUser0004DeleteUserRecord(context, socket, roomSrno, userId)
        // The list is turned into JSON text with Gson and parsed back, giving the view a
        // JSONArray.
        viewEventLiveData.value = ViewEvent.SendOutParticipant(JSONArray(Gson().toJson(list)))
    }

    private fun onChatRoomInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("getChatRoomInfo Error : ", it.message, " ", "SG2")
    }

    private fun onChatSocketIdListLoaded(callback: ((List<String>) -> Unit)?, it: List<*>) {
        viewModelScope.launch {
            handleChatSocketIdList(it, callback)
        }
    }

    private fun onChatSocketIdListError(it: Throwable) {
        if (it is ResponseErrorException) {
            globalErrorMessage = it.isResponseError()
        }
        SsoLogger.log("getChatSocketIdList Error : ", it.message, " ", "SG2")
    }

    companion object {
        /**
         * Each call returns a new Pagination, so the chat list and search keep separate paging
         * state.
         */
        fun createPagination() = Pagination()

        fun createSearchPagination() = Pagination()
    }
}
