package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.domain.entity.chat.ChatCreateRoom
import com.domain.entity.chat.ChatWritingMessage
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.usecase.chat.CreateChatRoomUseCase
import com.domain.usecase.chat.GetChatWritingMessageUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.talrero.ksfc.SsoLogger
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingViewModel.ChattingViewModelEvent
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import errorlog.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import messagelog.MessageLogger
import org.json.JSONArray

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    application: Application,
    val extraChatLazy: Lazy<Extra_Chat>,
    val chatSocketManager: ChatSocketManager,
    val createChatRoomUseCase: CreateChatRoomUseCase,
    val getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    val chatState: ChatStateImpl,
    val chattingRepository: ChattingRepository,
    val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth
) : BaseViewModel(application) {

    /**
     * The Pagination is built on first access and the same instance is reused after that.
     */
    val lazyLocalTheme: Lazy<Pagination> = lazy { newPagination() }

    val noticeSeeU001Data = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()

    var searchedToken: QueryToken? = null

    //****************************************************************************************************
    //******** 채팅방에서 빠져나갈때 수행되는 함수
    private fun onChatRoomLeft(
        userId: String,
        roomSrno: String,
        array: JSONArray?
    ) {

        // Leaving the room runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            runLeaveChatRoom(
                userId,
                roomSrno,
                array
            )
        }
    }

    internal fun onCreateChattingRoomError(result: Throwable) {
        // Only ResponseErrorException sets the global error message; any other throwable is only
        // logged.
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        ErrorLogger.logError("createChattingRoom error >> ", result, "SG2")
    }

    private fun castNoticeData(result: ResponseColabo2ChatNoticeSeeU001): ResponseColabo2ChatNoticeSeeU001Data {
        // On an error code, the code becomes the Throwable's message for the caller's failure
        // path.
        if(isResponseError(result.resultCd, result.resultMsg)) throw Throwable(result.resultCd)
        // Only the first entry is used; an empty respData throws IndexOutOfBoundsException here.
        return (result.respData[0])
    }

    private fun onCreateChatRoomError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        ErrorLogger.logError("createChatRoom error >> ", result, "SG2")
    }

    internal fun onDvsnRoomCreated(roomInfo: ChatCreateRoom) {
        viewModelScope.launch {
            runCreateDvsnChattingRoom(
            roomInfo
            )
        }
    }

    fun onChatMessageDeleted(roomChatSrno: String, imprstYn: Boolean, roomSrno: String, unit: Unit){
        viewModelScope.launch {
            runDeleteChatMessage(
                roomChatSrno,//> 채팅 일련번호
                imprstYn,   //> 중요여부
                roomSrno    //> 방번호
            )
        }
    }

    internal fun onDeleteChatNoticeError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        ErrorLogger.logError("deleteChatNoticeAll error >> ", result, "SG2")
    }

    private fun onChatMessageUpdateError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        SsoLogger.log("updateChatMessage Error : ", result.message, " ", "SG2")
    }

    internal fun onDvsnJoinStateError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        ErrorLogger.logError("getDvsnJoinState error >> ", result, "SG2")
    }

    /**
     * Writing-message errors are only printed and never shown to the user.
     */
    private fun onWritingMessageError(result: Throwable) {
        PrintLog.printErrorLog("SG2", "getWritingMessage error >> " + result)
    }

    private fun onExitChatRoomError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError()) }
        ErrorLogger.logError("exitChatRoom error >> ", result, "SG2")
    }

    fun newPagination(): Pagination {
        return Pagination()
    }

    /**
     * Resolved through the Lazy on first read and cached after that.
     */
    val extraChat: Extra_Chat
        get() = extraChatLazy.value

    //****************************************************************************************************
    //******** @brief  구글 문서 링크 감지/소비 이벤트를 처리하는 함수
    fun handleViewModelEvent(event: ChattingViewModelEvent){
        when(event){
            is ChattingViewModelEvent.DetectGoogleDocsLink -> {
                // onStart moves the state to Sending before the request runs, so the screen can
                // show progress until success or failure replaces it.
                getGoogleDocsLinkWithOAuth.execute(
                    scope = viewModelScope,
                    params = event.driveId,
                    onStart = {
                        setGoogleDocsSending()
                    },
                    onSuccess = { result -> onGoogleDocsLinkReceived(event, result)},
                    onFailure = { e -> onGoogleDocsLinkError(e) }
                )
            }
            ChattingViewModelEvent.ConsumeGoogleDocsLink -> {
                // Resetting to Init after the screen has used the link keeps the same result from
                // being handled again.
                chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Init
            }
        }
    }

    private fun onGoogleDocsLinkError(t: Throwable) {
        PrintLog.printErrorLog("LMH", "Google Docs Link Get Error ${t}")
        if(t is ResponseErrorException){
            setGlobalErrorMessage(t.isResponseError())
        }
        // Failure leaves the state at Empty rather than Init, so observers can tell a failed
        // lookup from one already consumed.
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Empty
    }

    //****************************************************************************************************
    //******** 채팅방 생성 결과 처리
    internal fun onChatRoomCreated(
        roomSrno: String,
        chatCreateRoom: ChatCreateRoom
    ) {

        viewModelScope.launch {
            runCreateChatRoom(
                roomSrno,
                chatCreateRoom
            )
        }
    }

    ///=================== 소켓 START ====================================================================
    private fun addSocketCallback() {
        // 소켓 콜백을 등록한다.
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 초기화")
        // The callbacks are keyed by the room number, so extraChat must already hold that room's
        // parameters when this runs.
        this.chatSocketManager.addCallback(
            this.extraChat.Param.roomSrno,    //> 채팅방번호
            { sendRandomChatRequest() },
            { onSocketConnected() },
            { onSocketConnectFailed() }
        )
    }

    internal fun logThrowable(result: Throwable) {
        ChattingErrorLogger.logException(result)
    }

    internal fun handleWritingMessage(message: ChatWritingMessage?) {
        // A null message means nothing to process and is ignored.
        if(message != null) {
            viewModelScope.launch {
                runWritingMessage(
                    message
                )
            }
        }
    }

    private fun onGoogleDocsLinkReceived(
        event: ChattingViewModelEvent,
        docsLinkData: ResponseGoogleDocsLink
    ) {
        // The cast holds because this is only called from the DetectGoogleDocsLink branch. The url
        // in the response is replaced with the url the event detected; the other metadata comes
        // from the response.
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.LinkMetaData(
            docsLinkData.copy(url = (event as ChattingViewModelEvent.DetectGoogleDocsLink).url))
    }

    private fun onChatLinkUpdated(linkPreviewData: LinkPreviewData, roomSrno: String, roomChatSrno: String, result: Unit) {
        viewModelScope.launch {
            runChatLinkUpdate(
                linkPreviewData,
                roomSrno,
                roomChatSrno
            )
        }

        // Printed right after the launch, before runChatLinkUpdate has finished.
        PrintLog.printSingleLog("SG2","updateChatMessage success")
    }

    private fun setChatNoticeData(noticeData: ResponseColabo2ChatNoticeSeeU001Data?) {
        // setValue must run on the main thread.
        noticeSeeU001Data.setValue(noticeData)
    }

    /**
     * A failed local delete is logged and swallowed, so the caller carries on as if it succeeded.
     */
    private suspend fun deleteDatabaseMessage(roomSrno: String) {
        try{
            val result=chattingRepository.deleteChatAllMessage(roomSrno)
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지 삭제 성공[$roomSrno]: $result")
        }catch (e:Exception){
            MessageLogger.log("CHAT_LOCAL ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")
        }
    }

    private fun emptyResult(result: Unit) {}

    private fun setGoogleDocsSending() {
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Sending
    }
}
