package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.GetChatWritingMessageUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.video.GetVideoConferenceUseCase
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ChatSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ChatState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResultData
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.pref.BizPref
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getVideoConferenceUseCase: GetVideoConferenceUseCase,
    private val deleteChatRoomUseCase: DeleteChatRoomUseCase,
    private val getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    var roomKind: String = ""

    private val noticeR001Data = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()
    private val noticeSeeU001Data = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()
    private val participantItems = MutableLiveData<ArrayList<ChatParticipantItem>>()
    private val mentionSuggestions = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()
    private val stringPairEvents = MutableEventFlow<Pair<String, String>>()
    private val productInfo =  MutableLiveData<Pair<String, ProductInfoItem>>()
    /**
     * A rendezvous channel: send suspends until a collector takes the effect, and each effect
     * reaches exactly one collector.
     */
    private val sideEffectChannel = Channel<ChatSideEffect>()
    /**
     * With no replay and no buffer, values emitted while nothing collects are dropped.
     */
    private val socketReceiveFlow = MutableSharedFlow<JSONObject>()

    /**
     * Starts as a pair of empty lists, so collectors always get a value before any update.
     */
    private val memberIdState =
        MutableStateFlow<Pair<List<String>, List<String>>>(Pair(arrayListOf(), arrayListOf()))
    private val selectedIds = arrayListOf<String>()
    val resultData = ResultData()
    private val chatState = ChatStateImpl()

    var isChatSecretEnable=false
    var isChatBotMode=false
    var isChatDeploy=false
    var selectedEmoticonItem:ChatEmoticon.ChatEmoticonIcon?=null
    var userProfile: ProfilePopupData? = null
    var searchedToken: QueryToken? = null

    val productInfoCheck: LiveData<Pair<String, ProductInfoItem>>
        get() = productInfo

    val responseColabo2ChatNoticeR001: LiveData<ResponseColabo2ChatNoticeR001Data>
        get() = noticeR001Data

    val responseColabo2ChatNoticeU001: LiveData<ResponseColabo2ChatNoticeSeeU001Data>
        get() = noticeSeeU001Data

    val responseMentionList: LiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>
        get() = mentionSuggestions

    val responseSendienceRec: LiveData<ArrayList<ChatParticipantItem>>
        get() = participantItems

    /**
     * receiveAsFlow shares one channel, so with several collectors each effect goes to only one of
     * them.
     */
    val sideEffect: Flow<ChatSideEffect>
        get() = sideEffectChannel.receiveAsFlow()

    val socketLogState: StateFlow<Pair<List<String>, List<String>>>
        get() = memberIdState.asStateFlow()

    val socketReceiveData: SharedFlow<JSONObject>
        get() = socketReceiveFlow.asSharedFlow()

    // Returns a copy so callers cannot change the list held here
    val socketUserIdList: ArrayList<String>
        get() = ArrayList(selectedIds)

    val updateNoticeStatus: EventFlow<Pair<String, String>>
        get() = stringPairEvents

    val viewState: ChatState
        get() = chatState

    fun getNoticeMsgR001(
        roomSrno : String,
        roomChatSrno : String,
        renewalYn : String,
        requestType : MsgR001RequestType,
        notice : ResponseColabo2ChatNoticeSeeU001Data
    ) {
        // The user id and RGSN_DTTM are read again on each call, so every request uses the current
        // stored values.
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val requestData = BizPref.Config.getRGSN_DTTM(context)

            chattingRepository.getInitChatMessages(RequestColabo2ChatMsgR001(
                userId,
                requestData,
                roomSrno,
                requestType.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            ))
                .map {
                    val data = ResponseColabo2ChatMsgR001Data(it.result)
                    // The mention text comes from the notice passed in, since the message response
                    // is built from the raw result alone.
                    data.body.chatMentionMsg = notice.body.chatMentionMsg
                    data
                }.onEach { data ->
                    val addItems = data.chatMessages.filter { item ->
                        !isHaveItemInList(item)
                    }
                    // An empty batch leaves resultData.addData as it was instead of replacing it
                    // with an empty list.
                    if(addItems.isNotEmpty()) {
                        resultData.addData = addItems.toMutableList()
                    }
                }
                .catch { }
                .collect()
        }
    }

    fun getParticipantList(roomSrno: String, roomGb : String, colaboSrno : String, isLoadMore : Boolean){
        // A request already in flight blocks every new call, so pages cannot be requested twice at
        // once.
        if(primaryPagination.trSending)
            return
        // Load-more stops once morePageYN says no pages remain, while a first load still goes
        // ahead.
        if(isLoadMore && !primaryPagination.morePageYN)
            return

        // Set before launching, and cleared by both the error path and the first emitted value, so
        // a failed request does not block later calls.
        primaryPagination.trSending = true
        viewModelScope.launch {
            chattingRepository.getParticipant(ColaboGetUserReq(
                roomSrno = roomSrno,
                kind = "200", //고정
                colaboSrno = colaboSrno,
                roomType = roomGb
            ), primaryPagination.requestPageNo)
                .catch { primaryPagination.trSending = false}
                .onEach { primaryPagination.trSending = false }
                .collect { data ->
                    ErrorUtil.handlerRetrofitApiThrowable(data){
                        var chatParticipantOrg = ArrayList<ChatParticipantItem>()
                        participantItems.value = chatParticipantOrg

                    }
                }
        }
    }

    /**
     * Unlike getNoticeMsgR001, the request type is always Equal here, and the result is filtered
     * to messages of this room.
     */
    fun getSocketMessage(roomSrno: String, roomChatSrno: String, renewalYn: String) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val requestData = BizPref.Config.getRGSN_DTTM(context)

            chattingRepository.getInitChatMessages(RequestColabo2ChatMsgR001(
                userId,
                requestData,
                roomSrno,
                MsgR001RequestType.Equal.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            ))
                .map { ResponseColabo2ChatMsgR001Data(it.result) }
                .onEach { data ->
                    // Only messages of this room that the list does not hold yet are added
                    val addItems = data.chatMessages.filter { item ->
                        item.roomSrno == roomSrno && !isHaveItemInList(item)
                    }
                    // An empty batch leaves resultData.addData as it was instead of replacing it
                    // with an empty list.
                    if(addItems.isNotEmpty()) {
                        resultData.addData = addItems.toMutableList()
                    }
                }
                .catch { }
                .collect()
        }
    }

    fun getVideoConferenceInfo(roomChatSrno: String, vcSrno: String) {
        getVideoConferenceUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            coroutineScope = viewModelScope,
            param = RequestColabo2VideoConferenceR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                vcSrno
            ),
            mapper = { item ->
                withRoomChatSrno(roomChatSrno, item)
            },
            onSuccess = { item ->
                syncVideoConference(this, item)
            },
            onError = { error ->
                handleGlobalError(this, error)
            }
        )
    }

    fun getWritingMessage(roomSrno: String) {
        // Without a room number there is nothing to look up, so no request is made.
        if (roomSrno.isEmpty()) {
            return
        }

        getChatWritingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            coroutineScope = viewModelScope,
            param = roomSrno,
            onSuccess = { message ->
                handleWritingMessage(this, message)
            },
            onError = { }
        )
    }

    // Only the last items of the chat list are searched
    fun isHaveItemInList(addItem: ChatMessageItem) : Boolean {
        // Walks the chat list from its end and checks at most 11 entries (count 0 to 10); a
        // 50-item list checks indices 49 down to 39. An older duplicate is not found, and an empty
        // list returns false.
        for((count, index) in viewState.chatList.indices.reversed().withIndex()) {
            if (viewState.chatList[index].roomChatSrno == addItem.roomChatSrno) {
                return true
            }
            // The break comes after the match test, so the eleventh entry from the end is still
            // compared before the loop stops.
            if (count >= 10) {
                break
            }
        }
        return false
    }


    fun leaveChatRoom(roomSrno: String){
        val userId = BizPref.Config.getUserId(context)
        val requestData = BizPref.Config.getRGSN_DTTM(context)

        // sendienceId is the current user's own id, so this removes that user from the room. An
        // earlier call that is still running is reused rather than starting a second leave
        // request.
        deleteChatRoomUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            coroutineScope = viewModelScope,
            param = RequestColabo2ChatSendienceD001(
                userId = userId,
                requestDate = requestData,
                roomSrno = roomSrno,
                sendienceId = userId
            ),
            onSuccess = { item ->
                onChatRoomLeft(this, userId, roomSrno, item)
            },
            onError = { error ->
                onExitChatRoomError(this, error)
            }
        )

    }



}
