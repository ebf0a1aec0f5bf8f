package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.custom.library.ui.SwipeBack.SizeLogger
import com.data.remote.dto.chat.RequestActChatTranslation
import com.data.remote.dto.chat.RequestActSingleChatTranslation
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * All requests read the user id and RGSN_DTTM from BizPref at call time, so each call uses
 * whatever values are stored at that moment.
 */
@HiltViewModel
class ChattingViewModel @Inject constructor(

    @ApplicationContext val context: Context,

    private val chattingRepository: ChattingRepository,

    private val getBuyR001UseCase: GetBuyR001UseCase,
    private val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val getChatTranslationUseCase: GetChatTranslationUseCase,

    val dispatcher: CoroutineDispatcher

) : BaseViewModel() {

    /**************************************************************************
     *  설명 : reminder bot에 필요한 데이터(reminderSrno 등)
     **************************************************************************/
    var reminderBotResponse: ReminderChatBotResponseModel? = null

    // 채팅방 공지 메세지 조회
    fun requestCOLABO2_CHAT_NOTICE_R001(
        roomSrno: String,
    ) {
        addDisposable(
            chattingRepository.getChatNoticeMessage(
                RequestColabo2ChatNoticeR001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    roomSrno
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map comes after observeOn, so extractNoticeData runs on the main
                    // thread, not on the io scheduler.
                    extractNoticeData(it)
                }
                .subscribe(
                    { // success
                        applyNoticeData(it)
                    }, { // error
                        // Errors are only logged. Nothing here retries or resets notice state, so
                        // a failed load leaves the previous notice shown.
                        PrintLog.printSingleLog("SG2", "***!!! 채팅 공지 에러 발생 ${it.toString()}")
                    }
                )
        )
    }

    /***************************************************************************
     * 공지 읽음 요청 COLABO2_CHAT_NOTICE_SEE_U001
     ***************************************************************************/
    fun requestCOLABO2_CHAT_NOTICE_SEE_U001(
        roomSrno: String,
        roomChatSrno: String
    ) {
        addDisposable(
            chattingRepository.updateChatNoticeMessage(
                RequestColabo2ChatNoticeSeeU001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    roomSrno,
                    roomChatSrno
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // parseChatNotice also runs on the main thread because observeOn comes before
                    // map.
                    parseChatNotice(it)
                }
                .subscribe(
                    { // success
                        storeChatNotice(it)
                    }, { // error
                        // A failed read update is only logged and is not retried.
                        PrintLog.printSingleLog("SG2", "**!!! COLABO2_CHAT_NOTICE_SEE_U001 에러 발생 ${it.toString()}")
                    }
                )
        )
    }

    /***************************************************************************
     *  설명 : 구글 번역 API 호출 함수(call)
     ***************************************************************************/
    fun requestChatTranslation(roomSrno: String, roomChatSrno: String, pgPerCnt: Int) {
        // The target language comes from the stored FLOW_LANGUAGE through LanguageUtil, and
        // pgPerCnt is sent as text (30 becomes "30").
        val request = RequestActChatTranslation(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            pgPerCnt = pgPerCnt.toString(),
            trsnlLangCde = LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
        )

        SizeLogger.printLog("TTTRRR requestChatTranslation size : " ,pgPerCnt,"SG2")

        // This uses LaunchPolicy.NONE, while the previous-chat request uses
        // RUN_EXIST_JOB_IF_LAUNCHED. Keep that difference in mind before changing either one.
        getChatTranslationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            viewModelScope = viewModelScope,
            request = request,
            handleSuccess = {
                launchTranslation(roomChatSrno, it)
            },
            handleFailure = {
                reportTranslationError(it)
            }
        )
    }

    fun requestColabo2BuyR001() {
        viewModelScope.launch {
            // catch only handles exceptions from upstream, meaning the use case, requestBuyMap and
            // onEach. It must stay before collect() to cover the handler.
            getBuyR001UseCase.invoke()
                .requestBuyMap(this@ChattingViewModel)
                .onEach(requestBuyHandler(this@ChattingViewModel))
                .catch (requestBuyError())
                .collect()
        }
    }

    fun requestDetectLanguage(list: List<ChatMessageItem>) {
        // This launches on the injected dispatcher instead of viewModelScope's main dispatcher, so
        // detection follows whatever dispatcher is supplied. It is still cancelled with the view
        // model.
        viewModelScope.launch(dispatcher) {
            this@ChattingViewModel.detectLanguage(list)
        }
    }

    fun requestForeignLanguageExist(list: List<ChatMessageItem>) {
        viewModelScope.launch(dispatcher) {
            this@ChattingViewModel.checkForeignLanguage(list)
        }
    }

    /***************************************************************************
     *  설명 : COLABO2_CHAT_MSG_R001 최초 초기화 데이터 조회 실행(Flow)
     ***************************************************************************/
    fun requestMSG_R001(roomSrno: String, roomChatSrno: String, renewalYn: String, chatSrchGb: String, type: MsgR001RequestType) {
        viewModelScope.launch {
            // Page size is fixed at "30", the same as requestPreviousChatList. The type value is
            // passed only to the handler and is not part of the request.
            chattingRepository.getInitChatMessages(
                RequestColabo2ChatMsgR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    roomSrno = roomSrno,
                    chatSrchGb = chatSrchGb,
                    roomChatSrno = roomChatSrno,
                    pgPerCnt = "30",
                    renewalYn = renewalYn
                )
            )
            .requestMsgMap(this@ChattingViewModel)
            .onEach(requestMsgHandler(this@ChattingViewModel, type))
            .catch(requestMsgError(this@ChattingViewModel))
            .collect()
        }
    }

    /************************************************************
     *  설명 : 전 날짜 대화 내용 조회 API
     ***********************************************************/
    fun requestPreviousChatList(roomSrno: String, roomChatSrno: String?) {

        // roomChatSrno may be null and is passed through unchanged.
        val request = RequestActPreviousChatList(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            "30"
        )

        // The success and failure handlers run only through the use case. This method itself
        // returns right away without a result.
        getPrevChattingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope = viewModelScope,
            request = request,
            handleSuccess = {
                launchPreviousChat(it)
            },
            handleFailure = {
                reportPreviousChatError(it)
            }
        )

    }

    /**************************************************************************
     *  설명 : 채팅 읽음 요청 COLABO2_CHAT_MSG_READ_C002 flow
     **************************************************************************/
    fun requestREAD_C002(roomSrno: String, isAfterBackground: Boolean) {
        viewModelScope.launch {
            // readChatMessage is launched in viewModelScope, so a pending read request is
            // cancelled if the view model is cleared.
            readChatMessage(roomSrno, isAfterBackground)
        }
    }

    // 백그라운드 -> 포그라운드 전환 시 읽음 요청 처리 시 사용
    fun requestReadChatMessageAfterForeground(roomSrno: String) {
        PrintLog.printSingleLog("SG2", "PPP 백그라운드 복귀! 읽음 소켓 전송전 COLABO2_CHAT_MSG_READ_C002 전문호출")
        // true marks this read as coming after a return from background, as opposed to a normal
        // read request.
        requestREAD_C002(roomSrno, true)
    }

    /**************************************************************************
     *  설명 : 단일 메세지 번역 요청
     **************************************************************************/
    fun requestTranslateSingleMessage(roomSrno: String, roomChatSrno: String) {
        // The target language is derived the same way as in requestChatTranslation, so single and
        // bulk translations target the same language.
        val request = RequestActSingleChatTranslation(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
        )

        getChatSingleTranslateUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            viewModelScope = viewModelScope,
            request = request,
            handleSuccess = {
                launchTranslateMessage(roomChatSrno, it)
            },
            handleFailure = {
                reportTranslateError(it)
            }
        )
    }

    /***************************************************************************
     * 설명: 리마인더 봇 응답 요청 후 결과를 onSendSocket 으로 전달
     ***************************************************************************/
    fun responseReminderChatBot(
        roomSrno: String,
        roomChatSrno: String,
        prevRoomChatSrno: String,
        onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit
    ) {
        viewModelScope.launch {
            // If reminderBotResponse is null, msgJson, reminderSrno and reminderDttm are sent as
            // empty strings and the request still goes out. Set reminderBotResponse before calling
            // this method.
            chattingRepository.updateReminderChatBot(
                RequestReminderChatBotResponseApi(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    "reminderbot",
                    reminderBotResponse?.msgJson ?: "",
                    roomSrno,
                    reminderBotResponse?.reminderSrno ?: "",
                    reminderBotResponse?.reminderDttm ?: "",
                    roomChatSrno,
                    prevRoomChatSrno
                )
            )
            .responseBotMap(this@ChattingViewModel)
            .onEach(reminderSendHandler(onSendSocket))
            .catch(reminderErrorHandler())
            .collect()

        }
    }
}
