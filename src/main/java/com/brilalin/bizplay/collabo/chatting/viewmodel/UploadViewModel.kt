/*
 * Tracks, per room serial, the state of chat file uploads and message sends so the UI can observe
 * both. createChatMessage marks the room as sending and runs the create-message use case in
 * GlobalScope. Its callbacks set the room to complete or failed, and on completion release the
 * socket if it is unused and reset the room to Idle. uploadFile runs uploadFileWork on the IO
 * dispatcher and keeps the Job so uploadStop can cancel it. Both state maps are replaced by a
 * fresh copy on every change.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.data.remote.datasource.socket.ChatSocketManager
import com.data.repository.file.FileLogger
import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatSendingState
import com.domain.entity.chat.ChatUploadData
import com.domain.entity.chat.ChatUploadState
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.CreateChatMessageUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.data.model.ResponseErrorException
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UploadViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val fileUploadRepository: FileUploadRepository,
    val createChatMessageUseCase: CreateChatMessageUseCase,
    val socketManager: ChatSocketManager,
    val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Holds the job from the most recent uploadFile call. isUploadingOrSending needs it to be
     * non-null before an upload state counts, and uploadStop sets it back to null.
     */
    var uploadJob: Job? = null

    /**
     * Never mutated in place: StateFlow drops a value equal to the current one, so changing the
     * same HashMap would emit nothing to observers.
     */
    private val uploadStateFlow = MutableStateFlow<HashMap<String, ChatUploadState>>(hashMapOf())

    private val sendingStateFlow = MutableStateFlow<HashMap<String, ChatSendingState>>(hashMapOf())

    fun createChatMessage(
        item: ChatMessageItem,
        bombYn: String,
        bombTimer: String,
        roomKind: String,
        userIds: List<String>
    ) {
        PrintLog.printSingleLog("SG2", "GGGGGG createChatMessage 진입")
        // Null room or chat serials become empty strings, so every item without a room shares the
        // "" key in the state maps.
        setSendingState(
            item.roomSrno.orEmpty(),
            ChatSendingState.SendProgress(item.roomChatSrno.orEmpty())
        )

        val uploadData = ChatUploadData(
            chatMessageItem = item,
            roomKind = roomKind,
            bombYn = bombYn,
            bombTimer = bombTimer,
            userIds = userIds,
        )
        // GlobalScope keeps the request running after the ViewModel is cleared. The state updates
        // its callbacks make go through viewModelScope, so once that scope is cancelled they no
        // longer run.
        createChatMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            scope = GlobalScope,
            params = uploadData,
            onSuccess = { data -> onCreateMessageSuccess(item, data) },
            onError = { throwable -> onCreateMessageError(item, throwable) },
            onComplete = { onUploadFinished(item) },
        )
    }

    private fun onCreateMessageSuccess(
        item: ChatMessageItem,
        data: ChatCreateMessage
    ) {
        setSendingState(item.roomSrno.orEmpty(), ChatSendingState.SendComplete(item, data))
    }

    private fun onCreateMessageError(
        item: ChatMessageItem,
        throwable: Throwable
    ) {
        // Only ResponseErrorException reaches the global error message; any other throwable is
        // just logged before the room is marked SendFail.
        if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError)
        }
        PrintLog.printErrorLog("SG2", "createChatMessage error >> $throwable")
        setSendingState(
            item.roomSrno.orEmpty(),
            ChatSendingState.SendFail(item.roomChatSrno.orEmpty())
        )
    }

    private fun onUploadFinished(item: ChatMessageItem) {
        disconnectSocketIfUnused(item.roomSrno.orEmpty())
        setSendingState(
            item.roomSrno.orEmpty(),
            ChatSendingState.Idle
        )
    }

    /**
     * The copy is taken when the coroutine runs, not when this is called. Updates for two rooms
     * therefore each start from the latest map on viewModelScope's main-thread dispatcher, and
     * neither overwrites the other.
     */
    fun setSendingState(roomSrno: String, chatSendingState: ChatSendingState) {
        viewModelScope.launch {
            val map = HashMap(getChatSendingState().value)
            map[roomSrno] = chatSendingState
            PrintLog.printSingleLog(
                "SG2",
                "UUU chatSendingState roomSrno : $roomSrno, state : $chatSendingState"
            )
            sendingStateFlow.emit(map)
        }
    }

    fun getChatSendingState(): StateFlow<HashMap<String, ChatSendingState>> {
        return sendingStateFlow.asStateFlow()
    }

    fun getChatUploadState(): StateFlow<HashMap<String, ChatUploadState>> {
        return uploadStateFlow.asStateFlow()
    }

    fun setUploadState(roomSrno: String, state: ChatUploadState) {
        viewModelScope.launch {
            val map = HashMap(uploadStateFlow.value)
            map[roomSrno] = state
            PrintLog.printSingleLog("SG2", "UUU setUploadState roomSrno : $roomSrno, state : $state")
            uploadStateFlow.emit(map)
        }
    }

    /**
     * The socket is closed only if the manager says this room's socket will shut down and the
     * CHAT_S2S deploy entry is null or empty; otherwise it stays open.
     */
    fun disconnectSocketIfUnused(roomSrno: String) {
        val deployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()

        if (socketManager.isSocketWillShutdown(roomSrno) && deployList.CHAT_S2S.isNullOrEmpty()) {
            socketManager.disconnect(roomSrno)
        }
    }

    /**
     * Example: a room whose upload state reports isUploadState counts only while uploadJob is set.
     * After uploadStop clears the job, only a sending state can still return true.
     */
    fun isUploadingOrSending(roomSrno: String): Boolean {
        // uploadJob 가 null 이 아니고, uploadState 가 업로드 상태인 경우 true
        if (uploadJob != null && getChatUploadState().value[roomSrno]?.isUploadState == true) {
            return true
        }
        // chatSendingState 가 전송 상태인 경우 true
        return getChatSendingState().value[roomSrno]?.isSendingState() == true
    }

    fun uploadFile(
        item: ChatMessageItem,
        bombYn: String,
        bombTimer: String,
        roomKind: String,
        userIds: List<String>
    ) {
        // Catches failures that escape uploadFileWork: the room is marked Exception and the socket
        // is released if unused. Cancellation from uploadStop is not passed to this handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            FileLogger.logError("UUU uploadFile() CoroutineExceptionHandler : ", throwable, "SG2")
            setUploadState(item.roomSrno.orEmpty(), ChatUploadState.Exception)
            disconnectSocketIfUnused(item.roomSrno.orEmpty())
        }

        // A new call replaces uploadJob without cancelling the earlier job, so uploadStop reaches
        // only the latest upload.
        uploadJob = GlobalScope.launch(ioDispatcher + exceptionHandler) {
            uploadFileWork(
                viewModel = this@UploadViewModel,
                item = item,
                bombYn = bombYn,
                bombTimer = bombTimer,
                roomKind = roomKind,
                userIds = userIds
            )
        }
    }

    /**
     * Cancelling and clearing the job both run on viewModelScope, so this has no effect once the
     * ViewModel is cleared.
     */
    fun uploadStop() {
        viewModelScope.launch {
            PrintLog.printSingleLog("SG2", "UUU uploadFile 취소!!")
            uploadJob?.cancel()
            uploadJob = null
        }
    }
}
