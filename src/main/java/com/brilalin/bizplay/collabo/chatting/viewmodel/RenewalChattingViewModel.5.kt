package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.x
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.domain.entity.base.LoadingState
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.chat.UpdateChattingMessageLinkUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.talrero.ksfc.SsoLogger
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.ThrowableLogger
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val getProfileUseCase: GetProfileUseCase,
    val updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    /** 화상 회의 생성 */
    val createVideoConferenceUseCase: CreateVideoConferenceUseCase,
    /** coroutine scope dispatcher */
    val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /** 기능별 서버 Deploy 상태값 */
    lateinit var funcDeployList: FUNC_DEPLOY_LIST
    /** 파일 정책 데이터 */
    lateinit var filePolicy: FilePolicy

    // 화상회의 데이터
    lateinit var bizMeet : MutableLiveData<KtBizMeet>
    /** 각 기능별 로딩상태 */
    lateinit var flagState: FlagState
    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before
     * assignment.
     */
    lateinit var lazyLocalTheme: Lazy<Pagination>
    lateinit var lazyTranslation: Lazy<Pagination>
    /** 채팅방 단발성 이벤트 관리 */
    lateinit var viewEvent : SingleLiveEvent<ViewEvent>
    /** 챗봇 모드 상태 */
    var chatBotMode = false

    companion object {
        private const val KEY_CHATTING_FRAGMENT =
            "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"

        private fun handleFileSaveError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            // Only ResponseErrorException sets the user-facing message; other errors are just
            // logged.
            if (throwable is ResponseErrorException) {
                viewModel.globalErrorMessage = throwable.isResponseError()
            }
            SsoLogger.log("checkFileSave Error : ", throwable.message, " ", "SG2")
        }

        private fun handleFileUploadLimitError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.globalErrorMessage = throwable.isResponseError()
            }
            SsoLogger.log("getFileUploadLimit Error : ", throwable.message, " ", "SG2")
        }

        private fun reportChatError(throwable: Throwable) {
            ChattingErrorLogger.log(throwable)
        }

        private fun reportSocketError(throwable: Throwable) {
            ChattingErrorLogger.log(throwable)
        }

        /**
         * Reads only the first entry of respData, so the response must carry at least one element
         * or indexing throws.
         */
        private fun extractMsgRec(response: ResponseColabo2ChatMsgR001) =
            response.respData[0].msgRec

        private fun onChangeManagerSuccess(
            viewModel: RenewalChattingViewModel,
            item: ChatParticipantItem,
            sendienceGb: String,
            list: ArrayList<*>
        ) {
            // The status list event is set before the manager change event, so observers see
            // updated user states first.
            viewModel.viewEvent.value = ViewEvent.ChangeUserStatus(JSONArray(Gson().toJson(list)))
            viewModel.viewEvent.value = ViewEvent.ChangeManager(
                item.getIN_RCVR_USER_ID(),
                item.getRCVR_USER_NM(),
                item.getIN_RCVR_USE_INTT_ID(),
                sendienceGb == "1"
            )
        }

        private fun onVideoConferenceCreated(
            viewModel: RenewalChattingViewModel,
            reservationId: String,
            response: ResponseVideoConferenceC002
        ) {
            val vcSrno = response.vcSrno
            val meetUrl = x.a("KTMEET_://", reservationId)
            // postValue lets this be called off the main thread; observers get the value later on
            // the main thread.
            viewModel.bizMeet.postValue(KtBizMeet(meetUrl, "", vcSrno, reservationId))
        }

        private fun handleResponseError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            // Errors of any other type are ignored here.
            if (throwable is ResponseErrorException) {
                viewModel.globalErrorMessage = throwable.isResponseError()
            }
        }

        private fun onSendOutParticipantSuccess(
            viewModel: RenewalChattingViewModel,
            userId: String,
            roomSrno: String,
            list: ArrayList<*>
        ) {
            // The leave notice for the room list is sent before the chat socket message that
            // deletes the user, and the view event follows both.
            viewModel.sendSocket(SocketList0004(userId, roomSrno))
            viewModel.sendSocket(
                SocketChat0003(
                    roomSrno,
                    BizPref.Config.getFcmToken(viewModel.context),
                    null,
                    listOf(SocketChat0003.DelUserRec(userId))
                )
            )
            viewModel.viewEvent.value = ViewEvent.SendOutParticipant(JSONArray(Gson().toJson(list)))
        }

        private fun onLinkPreviewLoaded(
            viewModel: RenewalChattingViewModel,
            roomChatSrno: String,
            roomSrno: String,
            linkData: LinkPreviewData
        ) {
            // Local data is updated with the preview before it is sent for the room.
            viewModel.syncData(SyncDataType.LinkPreview(roomChatSrno, linkData))
            viewModel.sendLinkPreview(roomSrno, roomChatSrno, linkData)
        }

        private fun handleLinkPreviewError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.globalErrorMessage = throwable.isResponseError()
            }
            ThrowableLogger.log("getLinkPreview error : ", throwable, "SG2")
        }

        private fun getChattingIntent(savedStateHandle: SavedStateHandle): Intent? {
            // Returns null when no Intent was stored under this key.
            return savedStateHandle.get<Intent>(KEY_CHATTING_FRAGMENT)
        }

        private fun onReminderChatBotResponse(
            viewModel: RenewalChattingViewModel,
            response: ResponseReminderChatBotResponseApi
        ) {
            // Both payloads are parsed as JSON before sending. A malformed string throws
            // JSONException here, and then the loading message is not removed.
            viewModel.sendSocket(JSONObject(response.reminderMessage))
            viewModel.sendSocket(JSONObject(response.reminderReset))
            // Runs only after both reminder payloads have been sent.
            viewModel.removeChatBotLoadingMessage()
        }

        private fun onFileSaveLoaded(
            viewModel: RenewalChattingViewModel,
            fileSave: FilePolicy.FileSave
        ) {
            // Replaces only the fileSave part of filePolicy, which must already be set or access
            // throws.
            viewModel.filePolicy.fileSave = fileSave
        }
    }


    /**
     * Fills the gap of messages missed while the socket was disconnected. It runs only outside
     * chatbot mode, when the LOST_CHAT deploy value is present, the last room chat number is
     * known, the server load is Complete and no older page is still pending, so a half-loaded list
     * never triggers it.
     */
    private fun requestMissingMessages() {

        /** 소켓 연결이 끊어졌던 시간동안 비어있는 채팅 데이터 빈공간 처리  */
        if (!chatBotMode
            && funcDeployList.getLOST_CHAT().isNotNullOrEmpty()
            && viewState.endRoomChatSrno.isNotNullOrEmpty()
            && flagState.isServerDataLoaded == LoadingState.Complete
            && !viewState.chatPagination.nextMorePage
        ) {
            PrintLog.printSingleLog("SG2", " EEEEEEEEE 소켓 연결 이후 endRoomChatSrno 기준으로 누락체크 시작!")
            // MsgR001 데이터 호출 시작
            getMsgR001(
                roomSrno      = extraChat.Param.roomSrno,
                roomChatSrno  = viewState.endRoomChatSrno,
                renewalYn     = chattingRenewalYn,
                chatSrchGb    = MsgR001RequestType.BeforeSocket.gb,
                requestType   = MsgR001RequestType.BeforeSocket)
        }
    }

    /**
     * The Pagination is created on first access and reused after that; lazyLocalTheme must be
     * assigned before the call.
     */
    fun getPrimaryPagination(): Pagination {
        return lazyLocalTheme.value
    }

    fun getSecondaryPagination(): Pagination {
        return lazyTranslation.value
    }

    fun sendSocketChatMsgR001(roomSrno: String, isDelivery: Boolean, msgGb: String, jsonArray: JSONArray) {
        GlobalScope.launch(ioDispatcher) {
        }
    }
}
