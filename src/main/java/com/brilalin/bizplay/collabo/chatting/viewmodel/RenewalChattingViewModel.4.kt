package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.ChatRoomInfo
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.chat.GetForeignLanguageExistUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.talrero.krx.LogPrinter
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.model.response.ResponseLdapAuthApi
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.model.GoogleTranslateChatMessageState
import core.model.ResponseLdapAuthApiData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import log.ThrowableLogPrinter
import org.json.JSONObject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    @Inject lateinit var chatSocketManager: ChatSocketManager
    @Inject lateinit var chattingRepository: ChattingRepository
    @Inject lateinit var updateChattingNoticeUseCase: UpdateChattingNoticeUseCase
    @Inject lateinit var getForeignLanguageExistUseCase: GetForeignLanguageExistUseCase
    @Inject lateinit var productCheckInfoUseCase: ProductCheckInfoUseCase

    @Inject lateinit var intentLazy: Lazy<Intent>
    private val chatIntent get() = intentLazy.value

    @Inject lateinit var funcDeployList: FUNC_DEPLOY_LIST
    @Inject lateinit var googleTranslateState: MutableStateFlow<GoogleTranslateChatState>
    @Inject lateinit var bizMeet: MutableLiveData<KtBizMeet>
    @Inject lateinit var chatBotInfoState: MutableStateFlow<Pair<String, String>>

    /** 파일 업로드 정책 정보 */
    @Inject lateinit var filePolicy: FilePolicy

    /**
     * Must be set before mapPreviousChatList runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomKind: String

    /** 채팅 데이터 모음 */
    @Inject lateinit var chatState: ChatStateImpl

    fun onSocketConnectSuccess() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 성공, viewModelCallback")
        val jsonObject = JSONObject()
        // The payload carries the room serial, the organisation id and the user id from
        // preferences. It is sent under the "requestRandomChat" event for the same room.
        jsonObject.put("ROOM_SRNO", getExtraChat().Param.getRoomSrno())
        jsonObject.put("USE_INTT_ID", BizPref.Config.getUseInttId(context))
        jsonObject.put("USER_ID", BizPref.Config.getUserId(context))
        val roomSrno: String = getExtraChat().Param.getRoomSrno()
        chatSocketManager.sendData(roomSrno, "requestRandomChat" to jsonObject)
    }

    /**
     * Updates the emoticon list in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared.
     */
    fun onChatEmoticonListReceived(emotiPackSrno: String, rec: List<*>) {
        viewModelScope.launch {
            updateChatEmoticonList(emotiPackSrno, rec)
        }
    }

    fun onChatTranslationReceived(it: List<ChatMessageItem>) {
        PrintLog.printSingleLog("SG2", "TTTRRR RR responseChatTranslation size : ${it.size}")
        syncData(SyncDataType.ChangeTranslationData(it))
    }

    /**
     * Fetches missing messages first and then marks the room read, so the read state covers what
     * was just loaded.
     */
    fun onSocketConnectComplete() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 완료, viewModelCallback")
        // 소켓 연결 후 리스트 요청
        requestMissingMessages()
        markRoomRead()
    }

    /**
     * Only ResponseErrorException sets the global error message. Any other throwable is just
     * logged. The other error handlers follow the same rule.
     */
    fun onChatEmoticonListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatEmoticonList Error : ", it.message, " ", "SG2")
    }

    fun onChatTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("requestChatTranslation Error : ", it.message, " ", "SG2")
    }

    /**
     * Takes the same steps as a successful connect, so the message list still catches up when the
     * socket is down.
     */
    fun onSocketConnectFailed() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 실패, viewModelCallback")
        requestMissingMessages()
        markRoomRead()
    }

    fun onChatRoomInfoReceived(requestType: RoomInfoRequestType, roomSrno: String, isFunenjoy: Boolean, it: ChatRoomInfo) {
        viewModelScope.launch {
            handleChatRoomInfo(requestType, it, roomSrno, isFunenjoy)
        }
    }

    // 이전 채팅 목록 응답을 화면용 아이템으로 변환하고 채팅 상태를 새로 채움
    fun mapPreviousChatList(roomChatSrno: String, it: BaseResponse<ResponseActPreviousChatList>): List<ChatMessageItem>? {
        // Both chat lists are cleared before the response body is read. A null respData then
        // returns null and leaves the chat state empty, and an empty respData makes first() throw.
        it.isResponseError()
        chatState.chatList.clear()
        chatState.chatCompleteList.clear()
        return it.respData?.first()?.let { previousChatList ->
            val domainUrl = BizPref.Config.getBizDomainUrl(context).dropLast(1)
            val list = previousChatList.msgRec?.map { rec: ResponseColabo2ChatMsgR001MsgRec ->
                rec.mapper(context, domainUrl)
            } ?: emptyList()
            val type = MsgR001RequestType.Search
            // A missing prevYn or nextYn is passed on as an empty string, not null.
            chatState.updateChatPagination(list.size, type, previousChatList.prevYn ?: "", previousChatList.nextYn ?: "")
            chatState.convertResponseChatItems(
                context,
                list,
                type,
                type.gb,
                roomChatSrno,
                googleTranslateState.value,
                previousChatList.nextYn ?: "",
                funcDeployList,
                roomKind
            )
            // Logs every item after conversion, one line per item.
            chatState.chatList.forEachIndexed { index, item ->
                PrintLog.printSingleLog("sds", "GET_MSG // requestPreviousChatList // item[$index] >> $item ")
            }
            list
        }
    }

    fun mapLdapAuthResponse(it: ResponseLdapAuthApi): ResponseLdapAuthApiData? {
        // A failing result code is thrown as a plain Throwable whose message is the code. A null
        // code or message is checked as an empty string.
        if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "")) {
            throw Throwable(it.resultCd)
        }
        // Returns null when respData is null. An empty list makes get(0) throw.
        return it.respData?.get(0)
    }

    fun onChatRoomInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatRoomInfo Error : ", it.message, " ", "SG2")
    }

    fun onPreviousChatListReceived(roomChatSrno: String, list: List<ChatMessageItem>?) {
        // A null list comes from an error or missing response body. In that case nothing is shown
        // and the current list is left as it is.
        if (list != null) {
            viewModelScope.launch {
                showPreviousChatList(roomChatSrno, list)
            }
        }
    }

    fun onChatSocketIdListReceived(it: List<*>) {
        viewModelScope.launch {
            updateChatSocketIdList(it)
        }
    }

    fun onPreviousChatListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ThrowableLogPrinter.printLog("requestPreviousChatList // onError // error >> ", it, "SG2")
    }

    fun onAuthorizeAdResult(
        onSuccess: (String, String) -> Unit,
        onFailure: (String, String) -> Unit,
        data: ResponseLdapAuthApiData?
    ) {
        val resultCd = data?.resultCd ?: ""
        val resultMsg = data?.resultMsg ?: ""
        LogPrinter.printLog("authorizeAd success resultCd :", resultCd, ", resultMsg :", resultMsg, "sjk")
        // Only "0000" counts as success. Null data gives empty strings, which always go to
        // onFailure.
        if (resultCd == "0000") {
            onSuccess(resultCd, resultMsg)
        } else {
            onFailure(resultCd, resultMsg)
        }
    }

    fun onChatSocketIdListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatSocketIdList Error : ", it.message, " ", "SG2")
    }

    // 번역 대상이고 폭탄 메시지가 아니면 단건 번역을 요청한 뒤 번역 상태를 동기화
    fun onSingleMessageTranslated(item: ChatMessageItem, it: ChatMessageItem) {
        // Translation is requested only when the returned item has a translation status other than
        // NONE and the original is not a bomb message. The sync below runs in every case.
        if (it.translationStatus != GoogleTranslateChatMessageState.NONE && item.bombYn != "Y") {
            viewModelScope.launch {
                translateSingleMessage(it, item)
            }
        }
        syncData(SyncDataType.ChangeTranslationData(listOf(it)))
    }

    fun onSingleTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("requestTranslateSingleMessage Error : ", it.message, " ", "SG2")
    }

    fun onAuthorizeAdError(e: Throwable) {
        PrintLog.printSingleLog("sjk", "authorizeAd failure :$e")
        PrintLog.printException(Exception(e))
    }

    fun updateFileUploadExist(isUploadRestricted: Boolean) {
        // When uploads are restricted, the in-house build allows images only and other builds
        // allow PDFs only. Unrestricted uploads are PASS in both.
        if (Conf.IS_KTWORKS_INHOUSE) {
            filePolicy.fileUploadExist =
                if (isUploadRestricted) ServiceConst.FileUploadExist.ONLY_IMAGE else ServiceConst.FileUploadExist.PASS
        } else {
            filePolicy.fileUploadExist =
                if (isUploadRestricted) ServiceConst.FileUploadExist.ONLY_PDF else ServiceConst.FileUploadExist.PASS
        }
    }

    fun onSaveWritingMessageResult(isSaved: Boolean) {
        PrintLog.printErrorLog("SG2", "saveWritingMessage $isSaved")
    }

    fun onDvsnJoinStateError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ThrowableLogPrinter.printLog("getDvsnJoinState error >> ", it, "SG2")
    }

    fun onSaveWritingMessageError(it: Throwable) {
        PrintLog.printErrorLog("SG2", "saveWritingMessage error >> $it")
    }

    /**
     * Requests messages equal to roomChatSrno using the Equal type code, with the stored user id
     * and its registration time.
     */
    fun requestChatMessages(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<ResponseColabo2ChatMsgR001> {
        val request = RequestColabo2ChatMsgR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            MsgR001RequestType.Equal.gb,
            roomChatSrno,
            renewalYn = renewalYn
        )
        return chattingRepository.getChatMessages(request)
    }

    fun updateFileExtension(it: FilePolicy.FileExtension) {
        filePolicy.fileExtension = it
    }

    fun onFileExtensionBlockListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getFileExtensionBlockList Error : ", it.message, " ", "SG2")
    }

    /**
     * Builds the same request as requestChatMessages. Only the caller's purpose differs.
     */
    fun requestChatMessagesForRefresh(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<ResponseColabo2ChatMsgR001> {
        val request = RequestColabo2ChatMsgR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            MsgR001RequestType.Equal.gb,
            roomChatSrno,
            renewalYn = renewalYn
        )
        return chattingRepository.getChatMessages(request)
    }

    fun extractMsgRecList(it: ResponseColabo2ChatMsgR001): ArrayList<ResponseColabo2ChatMsgR001MsgRec>? {
        // respData[0] throws when the response holds no records. A null msgRec is returned as
        // null.
        return it.respData[0].msgRec
    }

    fun updateFileUploadLimit(it: FilePolicy.FileUploadLimit) {
        filePolicy.fileUploadLimit = it
    }
}
