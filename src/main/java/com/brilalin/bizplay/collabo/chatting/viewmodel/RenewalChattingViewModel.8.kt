package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.datasource.socket.SocketStatus
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.BuildConfig
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.util.DateTimeUtils
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import app.support.ErrorLogger
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.model.ResponseColabo2ChatNoticeR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,

    val chatSocketManager: ChatSocketManager,
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val postChatReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    private val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,

    val funcDeployList: FUNC_DEPLOY_LIST,
    val noticeR001Data: MutableLiveData<ResponseColabo2ChatNoticeR001Data>,

    val flagState: FlagState,
    val chatState: ChatStateImpl,
) : BaseViewModel() {

    // 첨부파일(카메라, 이미지앨범, 파일선택) : LinkedHashMap < 메뉴 명칭, MenuItem 객체 >
    private fun buildAttachMenu() {
        // Keys are the menu labels, and insertion order is display order. A later put with an
        // existing label replaces the item but keeps its place. Removal only works with the exact
        // same label string.
        val tempAttachMenu = LinkedHashMap<String, MenuItem>()  // 임시 첨부메뉴
        // 메뉴 명칭
        val menuNames = arrayOf(
            context.getString(R.string.CHAT_A_021),  // 카메라
            context.getString(R.string.CHAT_A_022),  // 사진
            context.getString(R.string.CHAT_A_023) // 파일선택
        )
        // 메뉴 아이콘 resId
        val menuResIds = intArrayOf(
            R.drawable.attach_camera,  // 카메라
            R.drawable.attach_image,
            R.drawable.attach_file
        )
        // menuNames and menuResIds are paired by index, so both arrays must keep the same length
        // and order.
        for (i in menuNames.indices) {
            tempAttachMenu[menuNames[i]] = MenuItem(menuNames[i], menuResIds[i])
        }
        // IMPORT_FILE_BOX 키가 있으면 메뉴 추가 (빌드에 따라 아이콘 구분)
        if (funcDeployList.IMPORT_FILE_BOX.isNotNullOrEmpty()) {
            tempAttachMenu[context.getString(R.string.CHAT_A_153)] =
                if (Conf.IS_KTWORKS_INHOUSE || Conf.IS_GKT_BIZ_WORKS)
                    MenuItem(
                        context.getString(R.string.CHAT_A_153),
                        R.drawable.ktlogoicon
                    )
                else
                    MenuItem(
                        context.getString(R.string.CHAT_A_153),
                        R.drawable.attach_flow_file
                    )
        }

        // <채팅방 기능제어 설정> 해당 [key]가 있다면 메뉴에서 해당기능을 노출을 안시키기 위해서.
        if (funcDeployList.HIDE_FILE_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            // The hide flags run after all base entries are added, so they can remove any of them.
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_023))
        }
        if (funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_021))
        }
        if (funcDeployList.HIDE_PICTURE_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_022))
        }
        // ZOOM 화상회의 메뉴
        if (funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrEmpty()
            || funcDeployList.VIDEO_CONFERENCE.isNotNullOrEmpty()
            || funcDeployList.WEBEX_JWT.isNotNullOrEmpty()
        ) {
            // SECO_VIDEO_CONFERENCE or VIDEO_CONFERENCE alone adds both this entry and the
            // real-time meeting entry below.
            tempAttachMenu[StringUtil.getTextZoomConference()] = MenuItem(
                StringUtil.getTextZoomConference(),
                R.drawable.video_meeting
            )
        }
        // 실시간 화상회의 메뉴
        if (funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrEmpty() || funcDeployList.VIDEO_CONFERENCE.isNotNullOrEmpty() || funcDeployList.SAEHA_VIDEO_CONFERENCE.isNotNullOrEmpty()) {
            tempAttachMenu[context.getString(R.string.CHAT_A_127)] = MenuItem(
                context.getString(R.string.CHAT_A_127),
                R.drawable.video_meeting
            )
        }


        // 파일 메뉴 제거
        if (Conf.IS_KRX || Conf.IS_KSFC) {
            // This removal depends only on the build flags, not on funcDeployList. It also runs
            // after the Zoom and real-time entries are added.
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_023)) // 파일
        }

        // 화상회의 메뉴 제거, 파일함 메뉴 추가
        if (Conf.IS_KSFC) {
            // KSFC drops both meeting entries even when the conference flags added them. Its file
            // box is put last, so it is shown at the end.
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_127)) // 실시간 화상회의
            tempAttachMenu.remove(StringUtil.getTextZoomConference()) // ZOOM 화상회의
            tempAttachMenu[context.getString(R.string.MORE_A_KSFC_003)] = MenuItem(
                context.getString(R.string.MORE_A_KSFC_003),
                R.drawable.ic_chat_filebox
            )

        }
        // putAll adds to whatever attachMenuList already holds. Nothing is cleared here, so the
        // removals above only affect entries built in this call.
        chatState.attachMenuList.putAll(tempAttachMenu)
    }

    /**
     * Fire-and-forget: success does nothing. Only ResponseErrorException reaches the global error
     * message; other errors are dropped.
     */
    private fun postEmojiReaction(roomSrno: String, roomChatSrno: String, emojiCode: String) {
        postChatReactionEmojiUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            coroutineScope = viewModelScope,
            param = RequestActPostChatReactionEmoji(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                roomChatSrno = roomChatSrno,
                emojiCd = emojiCode,
            ),
            onSuccess = {
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError())
                }
            })

    }

    /**
     * The delete request carries no emoji code. It is identified by room, chat, user and
     * registration time only.
     */
    private fun deleteEmojiReaction(roomSrno: String, roomChatSrno: String) {
        deleteChatReactionEmojiUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            coroutineScope = viewModelScope,
            param = RequestActDeleteChatReactionEmoji(
                roomSrno = roomSrno,
                roomChatSrno = roomChatSrno,
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            ),
            onSuccess = {},
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError())
                }
            })
    }

    /**
     * Failures are logged and not rethrown, so callers continue whether or not the delete worked.
     */
    private suspend fun deleteDatabaseFailMessage(roomSrno: String) {
        try {
            val affectedCount = chattingRepository.deleteChatFailMessage(roomSrno = roomSrno)
            PrintLog.printSingleLog(
                "SG2",
                "CHAT_LOCAL ]] 실패 로컬채팅메시지 삭제 성공[${roomSrno}]: $affectedCount"
            )
        } catch (e: Exception) {
            ErrorLogger.printLog("CHAT_LOCAL ]] 실패 로컬채팅메시지 삭제 에러 : ", e.message, "SG2")
        }
    }

    /**
     * Socket state is observed only when CHAT_SOCKET_STATE_AOS is set. Chat messages are always
     * collected.
     */
    private fun receiveSocketMessage() {
        // 소켓상태관찰
        if (funcDeployList.CHAT_SOCKET_STATE_AOS.isNotNullOrEmpty()) {
            viewModelScope.launch {
                chatSocketManager.socketState.collect {
                    // The new state is copied from this snapshot, and update installs that copy
                    // whole. Fields are not re-read inside the update lambda.
                    val _socketUi = _state.value
                    when (it) {
                        is SocketStatus.Connected -> {
                            PrintLog.printSingleLog(
                                "SG2",
                                "CHAT_SOCKET_STATE ]] Connected: $it"
                            )
                            val socketUiState =
                                _socketUi.copy(
                                    isReaSttsVisible = false,
                                    chatReaSttsTag = ""
                                )
                            _state.update { socketUiState }
                            setSocketState(true)
                        }

                        is SocketStatus.Disconnected -> {
                            PrintLog.printSingleLog(
                                "SG2",
                                "CHAT_SOCKET_STATE ]] Disconnected: $it"
                            )
                            val socketUiState =
                                _socketUi.copy(
                                    isReaSttsVisible = true,
                                    chatReaSttsTag = it.tag
                                )
                            _state.update { socketUiState }
                            setSocketState(false)
                        }

                        is SocketStatus.Failed -> {
                            PrintLog.printSingleLog(
                                "SG2",
                                "CHAT_SOCKET_STATE ]] SocketFailure: $it"
                            )
                            val socketUiState =
                                _socketUi.copy(
                                    isReaSttsVisible = true,
                                    chatReaSttsTag = it.tag
                                )
                            _state.update { socketUiState }
                            setSocketState(false)
                        }

                        is SocketStatus.ReConnect -> {
                            PrintLog.printSingleLog("SG2", "CHAT_SOCKET_STATE ]] Reconnect: $it")
                            val socketUiState =
                                _socketUi.copy(
                                    isReaSttsVisible = false,
                                    chatReaSttsTag = ""
                                )
                            _state.update { socketUiState }
                            // Reconnect hides the banner but still reports the socket as down.
                            // Only Connected passes true to setSocketState.
                            setSocketState(false)
                        }
                    }

                }
            }
        }

        // 소켓 Chatting 관찰
        viewModelScope.launch {
            chatSocketManager.receiveChatMessage.collect {
                // The last-update time is taken from every incoming message, before the
                // own-message shortcut below can return.
                contentLastUpdtDttm = DateTimeUtils.parseLong(it.roomOpenRealDtm)
                val roomSrno = it.roomSrno
                // #1. 메시지 리스트 업데이트
                val data = ArrayList<ChatMessageItem>().apply {
                    // The displayed item is built with my user id. The thumbnail URI comes from a
                    // second conversion made without it.
                    add(it.toChattingItem(getMyChatUserId()).apply {
                        setThumnailFileDataUri(getThumnailFileUturi(it.toChattingItem()))
                    })
                }
                // 자신이 보낸 메시지의 경우
                if (getMyChatUserId() == it.chatUserId) {
                    removeFirstChatSkeletonView()

                    // For my own message, if the newest item in state already has this
                    // roomChatSrno, only the unread count is applied to it and the handler
                    // returns. That skips the unread-count send, the read check and the
                    // auto-scroll at the bottom of this handler.
                    if (_state.value.last().isSameSendMessage(it.roomChatSrno)) {
                        chatReflectMessage(roomChatSrno = it.roomChatSrno, unreadCount = it.unrdCnt)
                        return@collect
                    }
                }

                if (_state.value.isChatBotVisible) {
                    // 챗봇 메시지
                    val chatMessageItem = if (data.last().isChatBot()) data.last().apply {
                        // 포인트차감 챗봇 존재시 포인트 체크

                        if (updatePmtunProd() != null) {
                            // The deduct tag is set only when updatePmtunProd() returns non-null.
                            deductPointTag()
                            setPmtunProdTag(data.last().userLbl)
                        }

                    } else null
                    // 일반 메시지
                    val chatmessageItem = if (!data.last().isChatBot()) data.last().apply {
                        setChatBotStartTitle(data.last().rspnMsg)
                    } else null

                    val newMessageItem =
                        if (data.last().isChatBot()) chatMessageItem else chatmessageItem

                    val startMessageTemplate = _state.value.startMessageTemplate
                    var pmtunProdTemplate = _state.value.pmtunProdTemplate

                    when (newMessageItem?.userLbl) {
                        // 사용자 메시지
                        1 -> {
                            // The start template is re-initialised only when both codes match.
                            // Other user messages leave the templates alone.
                            if (newMessageItem?.rspnCd == "C000" && newMessageItem?.flowActCd == "FLOW_0006") {
                                initChatBotMessageTemplate(startMessageTemplate)
                            }
                        }
                        // 포인트차감 챗봇
                        8 -> {
                            if (data.last().rspnMsg?.contains(BuildConfig.JENNIE_CHATBOT_TEMPLATE_REDUCED_POINT) == true) {
                                if (data.last().rspnMsg?.contains("{deductionCode}") == true) {
                                    // Each replace swaps every occurrence, and placeholders not
                                    // present are left as they are. For example,
                                    // "{userName}/{deptNam}" with the name "A" and the department
                                    // "Sales" becomes "A/Sales".
                                    var template: String = pmtunProdTemplate.toString()
                                    template =
                                        template.replace(
                                            oldValue = "{userName}",
                                            newValue = BizPref.UserInfo.getHANGL_NAM_EXCPTN(
                                                context
                                            )
                                        )
                                    template =
                                        template.replace(
                                            oldValue = "{corpNam}",
                                            newValue = BizPref.UserInfo.getCORP_NAM(context)
                                        )
                                    template =
                                        template.replace(
                                            oldValue = "{deptNam}",
                                            newValue = BizPref.UserInfo.getDEPT_NAM(context)
                                        )
                                    template =
                                        template.replace(
                                            oldValue = "{pstnNam}",
                                            newValue = BizPref.UserInfo.getPSTN_NAM(context)
                                        )
                                    pmtunProdTemplate = template
                                }
                                // The point state is cleared only for the reduced-point text. The
                                // code reset and template init below run for every label-8
                                // message.
                                updatePmtunProd(false)
                            }
                            previousBotPmtunProdCd = ""
                            initChatBotMessageTemplate(pmtunProdTemplate)
                        }
                        // 일반 챗봇
                        else -> {
                            if (newMessageItem?.rspnSubCd == "FLOW_DATA_0004") {
                                if (newMessageItem?.rspnMsg?.contains(BuildConfig.JENNIE_CHATBOT_TEMPLATE_CONFORM_POINT) == true) {
                                    try {
                                        var template: String = pmtunProdTemplate.toString()
                                        if (newMessageItem?.rspnMsg?.contains("{userCount}") == true) {

                                            // With no stored code, "{userCount}" stays in the
                                            // template literally.
                                            if (!previousBotPmtunProdCd.isNullOrEmpty()) {
                                                template = template.replace(
                                                    oldValue = "{userCount}",
                                                    newValue = previousBotPmtunProdCd.toString()
                                                )
                                            }
                                        }
                                        pmtunProdTemplate = template
                                        updatePmtunProd(false)
                                        // The stored code is used once. It is cleared after each
                                        // confirm-point message.
                                        previousBotPmtunProdCd = ""
                                        initChatBotMessageTemplate(pmtunProdTemplate)
                                    } catch (e: Exception) {
                                        PrintLog.printException(e)
                                    }
                                }
                            }
                        }
                    }

                    if (newMessageItem != null) {
                        data.add(newMessageItem)
                        if (data.isNotEmpty()) {
                            setSendTextMessage(message = data, emit = false)
                        }
                    }
                    // Label 8 resets the previous bot title and name only after the message has
                    // been handed to setSendTextMessage.
                    if (newMessageItem?.userLbl == 8) {
                        previousBotTitle = ""
                        previousBotChatNm = ""
                        initChatBotPreview()
                    }
                } else {
                    if (data.isNotEmpty()) {
                        setSendTextMessage(message = data, emit = false)
                    }
                }

                // Every message that reaches this point sends the unread count, runs the read
                // check and unlocks the scroll, in that order.
                chatSocketManager.sendUnreadCountChatMessage(roomSrno)
                // 메시지 읽음처리 조건
                checkChat(roomSrno)
                // #2. 스크롤 언락
                handleAutoScroll()
            }
        }
    }

    /**
     * Returns true after removing the first pending item whose roomChatSrno equals uuid, and
     * clears that item's sending flag. A null or empty uuid returns false without touching the
     * iterator. The iterator is left positioned just past the removed item.
     */
    private fun removePendingMessage(
        uuid: String?,
        chatIterator: MutableIterator<ChatMessageItem>
    ): Boolean {

        if (TextUtils.isEmpty(uuid))
            return false

        while (chatIterator.hasNext()) {
            // 저장한 임시데이터 삭제
            try {
                val chatData = chatIterator.next()
                // Chatbot loading placeholders are never matched or removed.
                if (chatData.isChatBotLoading.orFalse()) {
                    continue
                }
                if (uuid == chatData.roomChatSrno) {
                    // Image, file and voice items clear the file flag; every other item clears the
                    // text flag.
                    if (chatData.isImageFileVoice()) {
                        flagState.fileMessageSending = false
                    } else {
                        flagState.textMessageSending = false
                    }
                    // Removal goes through the iterator, which drops the element last returned by
                    // next().
                    chatIterator.remove()
                    return true
                }
            } catch (e: Exception) {
                // An exception on one element is logged, and the scan moves on to the next.
                PrintLog.printException(e)
            }
        }

        return false
    }
}
