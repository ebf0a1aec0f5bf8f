package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.domain.entity.chat.ChatApprovalInfo
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.mapper
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import core.data.pref.BizPref
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context
    ,private val chattingRepository: ChattingRepository
    ,private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val chatState = ChatStateImpl()

    // region (서버) 채팅 데이터 local database 관련 함수
    /**
     * 채팅 메시지 정보 local db에 업데이트
     */
    fun saveDatabaseMessage(
        roomSrno: String
        , completeList: ArrayList<ChatMessageItem>
        , sendingList: ArrayList<ChatMessageItem>
        , failList: ArrayList<ChatMessageItem>
    ){

        // 서버에서 채팅 메시지 정보를 가져온 경우에만 local database 업데이트하도록 한다.
        if(getResponseColabo2ChatMsgR001().value == null) return
        // An empty login type means the user is logged out, so nothing is written for that
        // session.
        if(BizPref.Config.getLogintype(context).isEmpty()) {
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 로그아웃 상태라 데이터저장하지않음")
            return
        }

        // GlobalScope is not cancelled when the ViewModel is cleared, so the delete and insert
        // still finish after the chat screen closes.
        GlobalScope.launch(dispatcher) {

            val beforeTime = System.currentTimeMillis()
            // 기존에 local database에 저장된 데이터 우선 삭제
            deleteDatabaseMessage(roomSrno)


            try {

                // 챗봇이 응답 대기중인 '더미' 메시지를 필터링하기 위해
                val chatMessageItemList =  mutableListOf<ChatMessageDTOItem>()
                // Chatbot placeholder messages are dropped before the cap, so up to 30 real
                // completed messages are stored. For example, 40 completed messages with 2
                // placeholders keep the newest 30 of the remaining 38.
                completeList.filter {
                    !(it.isChatBotLoading.orFalse())
                }.takeLast(30).map {
                    chatMessageItemList.add(
                        // 서버 채팅메시지임을 명시한다.
                        it.mapper().copy(
                            roomSrno = roomSrno
                            , pendingYn = false
                            , priorityNoti = false
                            , isSendingMessage = false
                        ))
                }

                // Failed and still-sending messages are not capped. They are stored after the
                // completed ones and flagged with isSendingMessage = true, so a reload can tell
                // them apart from server messages.
                val dosList = (failList + sendingList).filter { !(it.isChatBotLoading.orFalse()) }.map {
                    it.mapper().copy(
                        roomSrno = roomSrno
                        , pendingYn = false
                        , priorityNoti = false
                        ,isSendingMessage = true
                    )
                }
                chatMessageItemList += dosList
                PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅메시지 저장 사이즈 : " + chatMessageItemList.size)

                if(chatMessageItemList.isNotEmpty())
                    chattingRepository.insertChatMessage(chatMessageItemList)
            }  catch (e:Exception){
                ErrorLogger.printLog("CHAT_LOCAL ]] 서버채팅메시지 저장 에러 : ",e.message,"SG2")
            }

            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅메시지 저장 경과시간 : " + (System.currentTimeMillis() - beforeTime) + "ms")
        }
    }

    /**
     * 채팅 테마 정보 local db에 업데이트
     */
    fun saveDatabaseTheme(
        roomSrno:String
        ,themeCode:String
        ,themeLink:String
        ,themeTextColor:String
    ){

        // A theme without a room number cannot be keyed in the database, so it is not saved.
        if(roomSrno.isEmpty()) {
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅테마 저장 에러 : roomSrno isEmpty")
            return
        }
        viewModelScope.launch(dispatcher) {
            saveDatabaseThemeState(roomSrno,themeCode,themeLink,themeTextColor,this@ChattingViewModel)
        }
    }
    // endregion


    //region 멘션리스트 조회
    var searchedToken : QueryToken? = null

    // Mention (참여자 리스트) 조회 결과 반영 liveData
    private val mentionSuggestionsLiveData : MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>> = MutableLiveData()

    /**
     * 채팅방에서 사용가능한 멘션 리스트 조회
     */
    fun searchParticipantList(
        queryToken: QueryToken
        ,roomSrno: String
        ,isLoadMore:Boolean
    ){

        val bubble = queryToken.tokenString
        val keywords = queryToken.keywords

        // Only tokens that begin with "@" are treated as mention searches.
        if (bubble.startsWith("@").not())
            return

        ErrorLogger.printLog("MMM search keywords : ",keywords,"SG2")

        if(isLoadMore){
            // A load-more request is ignored while a page request is still in flight or when the
            // server reported no further pages.
            if(getSearchPagination().trSending || getSearchPagination().morePageYN.not())
                return
        }
        else{
            // If the keywords are unchanged, the cached result is re-emitted without a new
            // request. Otherwise paging restarts from the first page.
            if(searchedToken?.keywords == keywords) {
                this.mentionSuggestionsLiveData.value = getResponseMentionList().value
                return
            }
            else {
                getSearchPagination().initialize()
            }
        }

        // The flag is set before the coroutine starts, so repeated load-more calls return early
        // until the request ends.
        getSearchPagination().trSending = true

        viewModelScope.launch {
            // An empty room number is passed on as null rather than as an empty string.
            if(roomSrno.isEmpty()) {
                runSearchParticipantList(
                    this@ChattingViewModel
                    , null
                    , keywords
                    , isLoadMore.not()
                    , queryToken

                )
            }
            else{
                runSearchParticipantList(
                    this@ChattingViewModel
                    , roomSrno
                    , keywords
                    , isLoadMore.not()
                    , queryToken

                )
            }
        }
    }
    // endregion

    // region sendOutParticipant(사용자 추방)

    fun sendOutParticipant(
        roomSrno:String
        ,userId:String
        ,renewalYn:String
        ,socket: Socket?){

        // The messages are reloaded only after the removal call succeeds. Both network calls run
        // on the IO scheduler, and the socket notification runs on the main thread. The
        // subscription is disposed together with the ViewModel.
        chattingRepository
            .sendOutParticipant(
                param = RequestColabo2ChatSendienceD001(
                    userId = BizPref.Config.getUserId(context)
                    ,rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                    ,roomSrno = roomSrno
                    ,trgtUserId = userId
                )
            ).flatMap<Any?> { requestMessagesSingle(this@ChattingViewModel, roomSrno, renewalYn, it) }
            .subscribeOn(Schedulers.io())
            .map<ArrayList<ChatMessageItem?>> ( ChattingPMsgFunction(0) )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sendOutParticipants(this@ChattingViewModel, socket, roomSrno, userId, it) },
                ChattingErrorFunction(0)
            ).let { addDisposable(it) }

    }

    fun sendViewModelEvent(event:ChattingViewModelEvent){
        viewModelScope.launch {
            viewModelEventFlow.emit(event)
        }

    }

    var selectedEmoticonItem:ChatEmoticon.ChatEmoticonIcon? = null

    var getAwayMessage:Boolean = false

    var launcherStarted:Boolean = false

    var userProfile: ProfilePopupData? = null

    fun setApprovalInfo(info : ChatApprovalInfo?){
        viewModelScope.launch {
            this@ChattingViewModel.approvalInfo.value = info
        }
    }
    val approvalInfo : SingleLiveEvent<ChatApprovalInfo?> = SingleLiveEvent(null)


    val chatEmojis = MutableStateFlow<List<ChatEmoji>>(emptyList())
    fun setChatEmojis(list: List<ChatEmoji>) {
        this.chatEmojis.value = list
    }

    var reminderBotResponse:ReminderChatBotResponseModel? = null
        private set
    fun setReminderChatBotResponse(response: ReminderChatBotResponseModel){
        reminderBotResponse = response
    }
    fun setReminderChatBotResponseDttm(dttm:String){
        // This has no effect until a response has been set.
        reminderBotResponse = reminderBotResponse?.copy(dttm = dttm)
    }

    fun setViewStateAttach(attach:Boolean){

        viewModelScope.launch {
            chatState.attach.value = attach
        }
    }

    var chatSecretEnable:Boolean = false

    var chatSearchState: ChatSearchState? = null
        private set
    fun saveChatSearchState(state: ChatSearchState) {
        chatSearchState = state
    }

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var roomKind: String

    var chatBotMode: Boolean = false

    var chatDeploy: Boolean = false

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var useTranslation: String

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     */
    val viewModelEventFlow = MutableSharedFlow<ChattingViewModelEvent>()
}
