/*
 * Drives the chat-room list screen. Each request method builds a request from the stored userId
 * and rgsnDttm and sends it through the repository or a use case. The result is published into a
 * StateFlow, SharedFlow or LiveData that the screen observes. The list and unread-list flows turn
 * an error reply into an exception, so a single catch logs it; the RxJava paths subscribe on io,
 * observe on main, and publish nothing on an error reply. The FLOW_NEW_MOBILE_API deploy flag,
 * read once and kept, picks between the new and the older list requests, and the edit-mode
 * selection lives only in memory, matched by ROOM_SRNO.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.chatting.model.ChatRoomName
import com.brilalin.bizplay.collabo.chatting.model.ChatSocketIdListInfo
import com.brilalin.bizplay.collabo.chatting.model.ChatSocketMsgReadInfo
import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatUnreadList
import com.brilalin.bizplay.collabo.chatting.model.RequestActKyowonChatBotApi
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSocketIdListR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.chatting.model.TopFixedChatRoomInfo
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.GetChattingMessageUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameAllUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameMeUseCase
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseColabo2InvtR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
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
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * 채팅방 목록 화면의 ViewModel: room list paging, edit-mode selection, room name, pin, push and
 * read state, and the requests that open a chat room from the list.
 */
@HiltViewModel
class ChattingListViewModel @Inject constructor(
    val repository: ChattingListRepository,
    private val flowNotificationManager: FlowNotificationManager,
    private val readChattingMessageUseCase: ReadChattingMessageUseCase,
    private val updateChattingRoomNameAllUseCase: UpdateChattingRoomNameAllUseCase,
    private val updateChattingRoomNameMeUseCase: UpdateChattingRoomNameMeUseCase,
    private val getChattingMessageUseCase: GetChattingMessageUseCase,
    private val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val deleteChatRoomUseCase: DeleteChatRoomUseCase,
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    /**
     * Fetched on first access and then kept, so loadChatList and updateChatRoom check
     * FLOW_NEW_MOBILE_API on the same object for the rest of this view model's life.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase() }

    // 채팅방 목록 상태
    val chatRoomState = MutableStateFlow<ChattingListState>(ChattingListState.NOTHING)
    /**
     * A read-only view of chatRoomState. The state itself is public and mutable, so code outside
     * this class can also write to it.
     */
    val chatRoomList: StateFlow<ChattingListState> = chatRoomState.asStateFlow()

    // 편집 모드
    private val _isEditorModeState = MutableStateFlow(false)
    val isEditorModeState: StateFlow<Boolean> = _isEditorModeState.asStateFlow()

    private val _editerChattingList = MutableStateFlow<List<CHAT_LIST_ITEM>>(emptyList())
    /**
     * Holds the selected rows; entries are matched by ROOM_SRNO, not by object equality.
     */
    val editerChattingList: StateFlow<List<CHAT_LIST_ITEM>> = _editerChattingList.asStateFlow()

    // 안 읽은 채팅방 번호 목록
    val unreadChattingList = MutableSharedFlow<List<String?>>()

    // 채팅방 이름 변경
    val updateChatRoomNameEvent = MutableSharedFlow<ChatRoomName>()
    /**
     * Maps each rename event to isCheck, roomSrno and roomName, dropping roomChatSrno. The source
     * is a shared flow without replay, so a collector started after an emission misses that event.
     */
    val updateChatRoomName: Flow<Triple<Boolean, String, String>> =
        updateChatRoomNameEvent.asSharedFlow().map { Triple(it.isCheck, it.roomSrno, it.roomName) }

    val groupChatRoomInfo = MutableLiveData<ResponseColabo2ChatC002>()
    val chatRoomInfo = MutableLiveData<ResponseColabo2ChatC001>()
    /**
     * Holds the room reply together with the schemeMessage given to getChatRoomInfoByPush, so the
     * observer receives both at once.
     */
    val chatRoomInfoByPush = MutableLiveData<Pair<ResponseColabo2ChatC001, String>>()
    /**
     * The first row of the invitation reply, paired with the invite key that was requested.
     */
    val invitationInfo = MutableLiveData<Pair<ResponseColabo2InvtR001Data, String>>()
    val topFixedChatRoomInfo = MutableLiveData<TopFixedChatRoomInfo>()
    val chatMessageReadInfo = MutableLiveData<ChatSocketMsgReadInfo>()
    val chatMessageReadInfoMulti = MutableLiveData<List<ChatSocketMsgReadInfo>>()
    /**
     * Set to the chatYn that was sent, and only after the reply passes isResponseError.
     */
    val chatAlarmSettingResult = MutableLiveData<String>()
    val buyInfoDvsnTreeYn = MutableLiveData<String>()
    val updatedChatRoom = MutableLiveData<CHAT_LIST_ITEM>()
    val socketIdListInfo = MutableLiveData<ChatSocketIdListInfo>()
    val chatBotConnectUrl = MutableLiveData<String>()
    val leaveChatRoomResult = MutableLiveData<String>()

    /**
     * Both values are read from preferences on each access, so every request carries the currently
     * stored user.
     */
    private val userId get() = BizPref.Config.getUserId(context)
    private val rgsnDttm get() = BizPref.Config.getRGSN_DTTM(context)

    fun createChannel() {
        flowNotificationManager.createChannel()
    }

    /**
     * FLOW_NEW_MOBILE_API selects the new list request; without it the older COLABO2_CHAT_LIST_R001
     * is sent.
     */
    fun loadChatList(page: Pagination) {
        // Marked before the coroutine starts, so the page counts as in flight from the moment of
        // the call.
        page.trSending = true
        viewModelScope.launch {
            // A null or empty flag value selects the older request; any other value selects the
            // new one.
            if (funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()) {
                repository.getChatRoomList(
                    RequestColabo2ChatListR001(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        pgPerCnt = page.pageCnt,
                        pgNo = page.pageNo,
                    )
                ).map {
                    // An error reply becomes an exception, so the catch below logs it and resets
                    // the state the same way as a network failure. first() also throws, and ends
                    // up there, when respData is empty.
                    if (isResponseError(it.resultCd, it.resultMsg)) throw IllegalStateException(it.resultMsg)
                    it.respData.first()
                }.onEach {
                    onChatRoomListLoaded(it, page)
                }.catch {
                    logRoomLoadFailure(it)
                    // Any failure leaves the list state at NOTHING, whatever the list showed
                    // before.
                    chatRoomState.value = ChattingListState.NOTHING
                }.collect()
            } else {
                // A new collector is made for each call, so whatever it keeps between emissions
                // belongs to this one page request.
                val collector = NewChatRoomListCollector(page, this@ChattingListViewModel)
                repository.getNewChatRoomList(
                    RequestChatting(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        useInttId = BizPref.Config.getUseInttId(context),
                        pgNo = page.pageNo,
                        pgPerCnt = page.pageCnt,
                    )
                ).map {
                    if (isResponseError(it.resultCd, it.resultMsg)) throw IllegalStateException(it.resultMsg)
                    it.respData.first()
                }.onEach {
                    collector.invoke(it)
                }.catch {
                    logRoomLoadFailure(it)
                    chatRoomState.value = ChattingListState.NOTHING
                }.collect()
            }
        }
    }

    fun clearChattingList() {
        chatRoomState.value = ChattingListState.NOTHING
    }

    /**
     * Nothing of the list is kept across screens; the next start reloads it from the server.
     */
    fun saveChattingList() {
        setVisibleProgressBar(false)
    }

    // 1건의 채팅방 정보를 다시 받아 목록의 해당 행을 갱신
    fun updateChatRoom(roomSrno: String) {
        // Same requests as a page load, but keyed by roomSrno with no paging values, so the server
        // is asked for that one room.
        viewModelScope.launch {
            if (funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()) {
                repository.getChatRoomList(
                    RequestColabo2ChatListR001(userId = userId, rgsnDttm = rgsnDttm, roomSrno = roomSrno)
                ).map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) throw IllegalStateException(response.resultMsg)
                    // Takes the first row of listRec. When listRec is null or empty the value is
                    // null, and that null is still passed on.
                    response.respData.first().listRec?.map { it.toChatListItem() }?.firstOrNull()
                }.onEach {
                    publishUpdatedChatRoomLegacy(it)
                }.catch {
                    logRoomUpdateFailure(it)
                }.collect()
            } else {
                repository.getNewChatRoomList(
                    RequestChatting(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        useInttId = BizPref.Config.getUseInttId(context),
                        roomSrno = roomSrno,
                    )
                ).map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) throw IllegalStateException(response.resultMsg)
                    response.respData.first().listRec?.map { it.toChatListItem() }?.firstOrNull()
                }.onEach {
                    publishUpdatedChatRoomRenewal(it)
                }.catch {
                    logRoomUpdateFailure(it)
                }.collect()
            }
        }
    }

    // ----- 편집 모드 -----

    fun setEditorModeState(isEditorMode: Boolean) {
        _isEditorModeState.value = isEditorMode
        // Leaving edit mode clears the selection; entering it keeps whatever was already selected.
        if (!isEditorMode) {
            _editerChattingList.value = emptyList()
        }
    }

    // 선택되어 있으면 해제, 아니면 선택
    fun setEditorChatting(item: CHAT_LIST_ITEM) {
        val current = _editerChattingList.value
        // Example: with A and B selected, passing B leaves [A], and passing C gives [A, B, C].
        _editerChattingList.value = if (current.any { it.ROOM_SRNO == item.ROOM_SRNO }) {
            current.filterNot { it.ROOM_SRNO == item.ROOM_SRNO }
        } else {
            current + item
        }
    }

    fun setEditorChattingList(items: List<CHAT_LIST_ITEM>) {
        // Replaces the selection exactly as given, without the edit-disabled filter that the
        // room-number variant applies.
        _editerChattingList.value = items
    }

    // 방 번호 목록으로 현재 목록의 편집 불가가 아닌 채팅방을 선택
    @JvmName("setEditorChattingListBySrno")
    fun setEditorChattingList(roomSrnos: List<String?>) {
        // Only the SERVER and LOCAL states carry rows. In any other state nothing can be selected,
        // and the selection becomes empty.
        val list = when (val state = chatRoomState.value) {
            is ChattingListState.SERVER -> state.list
            is ChattingListState.LOCAL -> state.list
            else -> arrayListOf()
        }
        // The order follows the current list, not roomSrnos. With list [A, B, C] and roomSrnos [C,
        // A, X], the result is [A, C] if neither row is edit-disabled; X is ignored.
        _editerChattingList.value = list.filter { it.ROOM_SRNO in roomSrnos && !it.isChattingEditDisabled() }
    }

    fun removeEditorChattingList(roomSrno: String) {
        // Drops every selected row with that number; an unknown number changes nothing.
        _editerChattingList.value = _editerChattingList.value.filterNot { it.ROOM_SRNO == roomSrno }
    }

    fun resetEditorChattingList() {
        _editerChattingList.value = emptyList()
    }

    fun backAndExitEditerChattingList() {
        // Same as setEditorModeState(false), so the selection is cleared as well.
        setEditorModeState(false)
    }

    // ----- 채팅방 열기 -----

    fun getChatRoomInfo(
        colaboSrno: String,
        roomSrno: String,
        sendienceRec: List<RequestColabo2ChatC001.SendienceRec>?,
        dvsnRec: List<RequestColabo2ChatC001.DvsnRec>?,
        groupRec: List<RequestColabo2ChatC001.GroupRec>?,
    ) {
        requestChatRoomC001(colaboSrno, roomSrno, sendienceRec, dvsnRec, groupRec) {
            chatRoomInfo.value = it
        }
    }

    fun getChatRoomInfoByPush(
        schemeMessage: String,
        sendienceRec: List<RequestColabo2ChatC001.SendienceRec>?,
    ) {
        // Sends empty colaboSrno and roomSrno with no dvsnRec or groupRec, so sendienceRec is the
        // only room data in this request.
        requestChatRoomC001("", "", sendienceRec, null, null) {
            chatRoomInfoByPush.value = it to schemeMessage
        }
    }

    private fun requestChatRoomC001(
        colaboSrno: String,
        roomSrno: String,
        sendienceRec: List<RequestColabo2ChatC001.SendienceRec>?,
        dvsnRec: List<RequestColabo2ChatC001.DvsnRec>?,
        groupRec: List<RequestColabo2ChatC001.GroupRec>?,
        onSuccess: (ResponseColabo2ChatC001) -> Unit,
    ) {
        // Each list given is copied into a new ArrayList; a null list stays null.
        val request = RequestColabo2ChatC001(
            userId = userId,
            rgsnDttm = rgsnDttm,
            colaboSrno = colaboSrno,
            roomSrno = roomSrno,
            sendienceRec = sendienceRec?.let { ArrayList(it) },
            dvsnRec = dvsnRec?.let { ArrayList(it) },
            groupRec = groupRec?.let { ArrayList(it) },
        )
        // Subscribes on the io scheduler and observes on the main thread, so onSuccess can set
        // LiveData values directly.
        addDisposable(
            repository.getChatRoomInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An error reply publishes nothing; this check also passes the reply's debug
                    // field.
                    if (!isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        onSuccess(it.respData.first())
                    }
                }, {
                    // Transport failures are only logged, and no LiveData changes.
                    logRoomLoadFailure(it)
                })
        )
    }

    fun getGroupChatRoomInfo(dvsnCd: String) {
        addDisposable(
            repository.getGroupChatRoomInfo(RequestColabo2ChatC002(userId = userId, rgsnDttm = rgsnDttm, dvsnCd = dvsnCd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        // Only the first reply row is published.
                        groupChatRoomInfo.value = it.respData.first()
                    }
                }, {
                    logRoomLoadFailure(it)
                })
        )
    }

    fun getInvitationInfo(inviteKey: String) {
        addDisposable(
            repository.getInvitationInfo(RequestColabo2InvtR001(userId = userId, rgsnDttm = rgsnDttm, invtKey = inviteKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An error reply publishes nothing, and the invite key is not kept anywhere
                    // else.
                    if (!isResponseError(it.resultCd, it.resultMsg)) {
                        invitationInfo.value = it.respData.first() to inviteKey
                    }
                }, {
                    logInvitationFailure(it)
                })
        )
    }

    // ----- 채팅방 설정 -----

    fun updateChattingRoomName(isCheck: Boolean, roomSrno: String, roomName: String) {
        // emit on a shared flow suspends, so the success callback starts a coroutine in
        // viewModelScope to send the event.
        val onSuccess: (String) -> Unit = { roomChatSrno ->
            viewModelScope.launch {
                // roomChatSrno comes from the server reply; isCheck and roomName are the caller's
                // own values.
                emitChatRoomName(ChatRoomName(isCheck, roomSrno, roomChatSrno, roomName))
            }
        }
        // true sends RequestColabo2ChatU001 through updateChattingRoomNameAllUseCase; false sends
        // RequestColabo2ChatSendienceU002 through updateChattingRoomNameMeUseCase. Both report
        // roomChatSrno back.
        if (isCheck) {
            updateChattingRoomNameAllUseCase.execute(
                scope = viewModelScope,
                params = RequestColabo2ChatU001(userId, rgsnDttm, roomSrno, roomName),
                onSuccess = { onSuccess(it.roomChatSrno) },
                onError = { logRoomUpdateFailure(it) },
            )
        } else {
            updateChattingRoomNameMeUseCase.execute(
                scope = viewModelScope,
                params = RequestColabo2ChatSendienceU002(userId, rgsnDttm, roomSrno, roomName),
                onSuccess = { onSuccess(it.roomChatSrno) },
                onError = { logRoomUpdateFailure(it) },
            )
        }
    }

    fun getTopFixedChatRoomInfo(roomSrno: String, pinYn: String) {
        // The screen gets a result either way: a success passes on the use case's value, and a
        // failure passes false with the same roomSrno and pinYn.
        updateChatRoomFixUseCase.execute(
            scope = viewModelScope,
            params = RequestColabo2ChatSendienceU005(userId, rgsnDttm, roomSrno, pinYn),
            onSuccess = { publishTopFixedChatRoomInfo(it, roomSrno, pinYn) },
            onError = {
                logRoomUpdateFailure(it)
                publishTopFixedChatRoomInfo(false, roomSrno, pinYn)
            },
        )
    }

    fun updateChatRoomPushSetting(roomSrno: String, pushAlamYn: String) {
        addDisposable(
            repository.updateChatRoomPushSetting(
                RequestColabo2ChatSendienceU001(userId = userId, rgsnDttm = rgsnDttm, roomSrno = roomSrno, pushAlamYn = pushAlamYn)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isResponseError(it.resultCd, it.resultMsg)) {
                        // After a success, updateChatRoom fetches that single room again, so the
                        // row's new setting arrives with a second request.
                        updateChatRoom(roomSrno)
                    }
                }, {
                    logRoomUpdateFailure(it)
                })
        )
    }

    fun updateChatAlarmSetting(chatYn: String) {
        addDisposable(
            repository.updateChatAlarmSetting(
                RequestColabo2SetU101(userId = userId, rgsnDttm = rgsnDttm, chatAlarmYn = chatYn)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isResponseError(it.resultCd, it.resultMsg)) {
                        chatAlarmSettingResult.value = chatYn
                    }
                }, {
                    logRoomUpdateFailure(it)
                })
        )
    }

    fun getChatSocketIdList(isCheck: Boolean, projectName: String, roomSrno: String) {
        addDisposable(
            repository.getChatSocketIdList(RequestColabo2ChatSocketIdListR001(userId, rgsnDttm, roomSrno))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isResponseError(it.resultCd, it.resultMsg)) {
                        // Wraps the first row's socketIdList, or an empty list when there is none,
                        // with the caller's roomSrno, projectName and isCheck handed back
                        // unchanged.
                        socketIdListInfo.value = ChatSocketIdListInfo(
                            it.respData.firstOrNull()?.socketIdList.orEmpty(),
                            roomSrno,
                            projectName,
                            isCheck,
                        )
                    }
                }, {
                    logRoomUpdateFailure(it)
                })
        )
    }

    fun leaveChatRoom(roomSrno: String) {
        // Only the failure path hides the progress bar here; a success publishes roomSrno as the
        // leave result.
        deleteChatRoomUseCase.execute(
            launchPolicy = com.domain.usecase.BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = RequestColabo2ChatSendienceD001(userId, rgsnDttm, roomSrno, userId),
            onSuccess = { publishLeaveChatRoomResult(roomSrno) },
            onError = {
                logRoomUpdateFailure(it)
                setVisibleProgressBar(false)
            },
        )
    }

    // ----- 읽음 처리 -----

    fun getChatMessageReadInfo(roomSrno: String) {
        // The mapper keeps only the first respData entry, and onSuccess copies it with null fields
        // turned into empty strings. resultCode is a fixed literal, not a value taken from the
        // reply.
        readChattingMessageUseCase.execute(
            launchPolicy = com.domain.usecase.BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = RequestColabo2ChatMsgReadC002(userId, rgsnDttm, roomSrno),
            mapper = { extractChatMessageReadData(it) },
            onSuccess = { data ->
                chatMessageReadInfo.value = ChatSocketMsgReadInfo(
                    resultCode = "0000",
                    roomSrno = data.roomSrno.orEmpty(),
                    roomChatSrno = data.roomChatSrno.orEmpty(),
                    startRoomChatSrno = data.startRoomChatSrno.orEmpty(),
                    endRoomChatSrno = data.endRoomChatSrno.orEmpty(),
                    overlapYn = data.overlapYn.orEmpty(),
                )
            },
            onError = { logRoomUpdateFailure(it) },
        )
    }

    fun getChatMessageReadInfoMulti(roomSrnos: List<String>) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the multi-room read request is cancelled together with
            // the view model.
            requestChatMessageReadInfoMulti(roomSrnos)
        }
    }

    fun getChatUnreadList() {
        viewModelScope.launch {
            // A new collector is made for each call. An error reply or an empty respData is logged
            // by the catch, and the collector is not called for it.
            val collector = ChatUnreadListCollector(this@ChattingListViewModel)
            repository.requestChatUnreadList(RequestActChatUnreadList(userId, rgsnDttm))
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg)) throw IllegalStateException(it.resultMsg)
                    it.respData.first()
                }.onEach {
                    collector.invoke(it)
                }.catch {
                    logRoomLoadFailure(it)
                }.collect()
        }
    }

    fun getKyowonChatBotApi() {
        addDisposable(
            repository.getActKyowonChatBotApi(RequestActKyowonChatBotApi(userId, rgsnDttm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isResponseError(it.resultCd, it.resultMsg)) {
                        // chatBotConnectUrl changes only when the first row has a non-null
                        // connectUrl; otherwise observers keep the old value.
                        it.respData.firstOrNull()?.connectUrl?.let { url -> chatBotConnectUrl.value = url }
                    }
                }, {
                    logChatBotFailure(it)
                })
        )
    }

    /**
     * Static so that Java callers can use them too. Each logger passes a fixed prefix, the
     * throwable's message (null when the throwable is null) and the same third argument to
     * ErrorLogger, then returns Unit as Any.
     */
    companion object {
        /**
         * Shared by failures of list loads, room opening, group room requests and the unread list,
         * so all of them log under the getChatRoomList prefix.
         */
        @JvmStatic
        fun logRoomLoadFailure(throwable: Throwable?): Any {
            ErrorLogger.log("getChatRoomList Error : ", throwable?.message, "SG2")
            return Unit
        }

        /**
         * Shared by failures of row refresh, rename, pin, push, alarm, socket-id, leave and
         * read-state requests, so all of them log under one prefix.
         */
        @JvmStatic
        fun logRoomUpdateFailure(throwable: Throwable?): Any {
            ErrorLogger.log("updateChatRoom Error : ", throwable?.message, "SG2")
            return Unit
        }

        @JvmStatic
        fun logInvitationFailure(throwable: Throwable?): Any {
            ErrorLogger.log("getInvitationInfo Error : ", throwable?.message, "SG2")
            return Unit
        }

        @JvmStatic
        fun logChatBotFailure(throwable: Throwable?): Any {
            ErrorLogger.log("getKyowonChatBotApi Error : ", throwable?.message, "SG2")
            return Unit
        }

        // 읽음 처리 응답의 첫 번째 데이터
        @JvmStatic
        fun extractChatMessageReadData(response: BaseResponseK<ResponseColabo2ChatMsgReadC002Data>): ResponseColabo2ChatMsgReadC002Data =
            response.respData.first()
    }
}
