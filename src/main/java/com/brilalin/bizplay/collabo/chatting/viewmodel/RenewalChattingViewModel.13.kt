package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.parsing.GetLinkPreviewUseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatMessageImageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val context: Context,
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val linkPreviewUseCase: GetLinkPreviewUseCase,
    private val createVideoConferenceUseCase: CreateVideoConferenceUseCase
): BaseViewModel() {

    private val flagState: FlagState = FlagState()

    /**
     * 선택한 이미지 메시지 기준으로 이전/다음 이미지 메시지를 조회
     */
    fun getImageMsgR001(roomSrno: String, chatMessageItem: ChatMessageItem, renewalYn: String, isCollectMenu: Boolean, chatImageItem: ChatMessageImageItem?) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // A message without a serial is sent as an empty string.
            val roomChatSrno = chatMessageItem.roomChatSrno ?: ""
            val requestType = MsgR001RequestType.ImagePrevNext
            val chatSrchGb = requestType.gb
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", isRenewalColabo = renewalYn)
            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
            chatMessageFlow
                .map {
                    imageMsgR001Map(it, chatMessageItem, chatImageItem, isCollectMenu)
                }
                .onEach {
                    imageMsgR001Received()
                }
                .catch {
                    imageMsgR001Failed()
                }
                .collect()
        }
    }

    private val bizMeet: MutableLiveData<KtBizMeet> = MutableLiveData()
    val ktBizMeet: MutableLiveData<KtBizMeet> get() = bizMeet

    fun getKtBizMeetInfo() {
        val rawUserId = BizPref.Config.getUserId(context)
        var hashedUserId = CommonUtil.getSHA256(rawUserId)
        // Only the first 8 characters of the hash are kept; shorter hashes pass through unchanged.
        // The same value is the conference title and the input for the reservation id.
        if(hashedUserId.length > 8) {
            hashedUserId = hashedUserId.substring(0, 8)
        }
        // Device-local time with no zone offset, formatted in the default locale.
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
        val reservationId = VideoMeetUtil.getReservationId(hashedUserId)
        createVideoConferenceUseCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestColabo2VideoConferenceC002(
                conferenceTitle = hashedUserId,
                notificationMessage = currentDateTime,
                regDate = BizPref.Config.getRGSN_DTTM(context),
                reservationId = reservationId,
                coSrvTypCd = if(Conf.IS_GKT_BIZ_WORKS == true) "SaehaBoda" else ""
            ),
            null,
            { onVideoConferenceCreated(reservationId, it) },
            { handleSendOutParticipantError(it) }
        )
    }
    fun getLinkPreview(roomSrno:String, roomChatSrno: String, cntn:String) {
        linkPreviewUseCase.execute(BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            cntn,
            null,
            { onLinkPreviewLoaded(roomChatSrno, roomSrno, it) },
            { handleLinkPreviewError(it) },
        )
    }

    private val linkPreviewResult: SingleLiveEvent<Pair<String, LinkPreviewData>> = SingleLiveEvent()
    val linkPreviewData: LiveData<Pair<String, LinkPreviewData>> get() = linkPreviewResult

    /**
     * 채팅 이미지 리스트 등 과 같은 특정 조회 조건일 떄 조회 메소드
     */
    fun getMsgR001(roomSrno: String, roomChatSrno: String, renewalYn:String, chatSrchGb: String, requestType: MsgR001RequestType
    ) {
        PrintLog.printSingleLog("sds" ,"GET_MSG // getMsgR001 // requestType >> $requestType // chatSrchGb >> $chatSrchGb // roomChatSrno >> $roomChatSrno")
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", isRenewalColabo = renewalYn)

            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
                .onStart {
                    msgR001Start(requestType)
                }
            chatMessageFlow
                .map {
                    msgR001Map(it, requestType, chatSrchGb, roomChatSrno)
                }
                .onEach {
                    msgR001Received(requestType, roomChatSrno)
                }
                .catch {
                    msgR001Failed()
                }
                .collect()
        }
    }

    /**
     * requestType 의 조회 구분으로 메시지를 조회하는 메소드
     */
    fun getNewMsgR001(roomSrno: String, roomChatSrno: String, renewalYn:String, requestType: MsgR001RequestType) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // The search type comes from requestType here, while getMsgR001 takes it as a separate
            // argument.
            val chatSrchGb = requestType.gb
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", isRenewalColabo = renewalYn)

            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
            chatMessageFlow
                .map {
                    newMsgR001Map(it)
                }
                .onEach {
                    newMsgR001Received()
                }
                .catch {
                    newMsgR001Failed()
                }
                .collect()
        }
    }

    /**
     * Returns the first pending file, image or similar item ("F", "G", "I") that is ready to
     * upload, or null when none is, including whenever a file message is already sending. Items of
     * any other message type are never returned here.
     */
    fun getNextUploadItem(roomChatSrno:String): ChatMessageItem? {
        // 쓰레드에서 사용중이므로 lock 이 필요할 수 있음
        synchronized(viewState.chatSendingList) {
            viewState.chatSendingList.forEachIndexed { index, data ->
                val item = data as ChatMessageItem
                // Skips items still waiting on the chat bot, items that already failed, and the
                // item whose roomChatSrno was passed in.
                if (item.isChatBotLoading.orFalse() || item.failVisibility.orFalse() || item.roomChatSrno == roomChatSrno) {
                    return@forEachIndexed // skip
                }
                when (item.msgGb) {
                    "F", "G", "I" -> {

                        if(!flagState.isFileMessageSending()) return item
                    }
                }
            }
        }
        return null
    }
}
