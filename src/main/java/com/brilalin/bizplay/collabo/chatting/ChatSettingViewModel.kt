/*
 * Runs the chat room settings screen: server calls through use cases and Rx repositories, plus a
 * Socket.IO connection that tells other clients about each change. Most actions follow the same
 * order: the server request goes first, and socket messages are emitted only after it succeeds.
 * Results reach the UI as Event objects through resultEvent. The socket must be built with
 * initSocket before any emit has effect. Until then, and after clearSocket, every `socket?.emit`
 * is silently skipped. extraChat has to be set so that room serial numbers and participant lists
 * are available.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.SocketLogger
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.domain.usecase.BaseUseCase.LaunchPolicy
import com.domain.usecase.chat.ExitChatRoomUseCase
import com.domain.usecase.chat.GetChattingMessageUseCase
import com.domain.usecase.chat.UpdateChatPushAlarmUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameAllUseCase
import com.domain.usecase.chat.UpdateChattingRoomNameMeUseCase
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.chatting.model.ChatRoomName
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatExportAll
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSocketIdListR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatU002
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatSocketIdListR001
import core.data.model.response.ResponseColabo2ChatU002
import core.data.pref.BizPref
import core.data.retrofit.httpclients.HttpsUtils
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseColabo2ChatSocketIdListR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one optional socket plus the room state (extraChat, roomName) that both incoming socket
 * listeners and outgoing request builders read and write.
 */
@HiltViewModel
class ChatSettingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val repository: ChattingRepository,
    private val listRepository: ChattingListRepository,
    private val updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,
    private val exitChatRoomUseCase: ExitChatRoomUseCase,
    private val updateChatRoomNameAll: UpdateChattingRoomNameAllUseCase,
    private val updateChatRoomNameMe: UpdateChattingRoomNameMeUseCase,
    private val getChatMessage: GetChattingMessageUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * Null until initSocket succeeds and set back to null by clearSocket, so every emit below uses
     * a safe call and drops the message when no socket exists.
     */
    private var socket: Socket? = null
    /**
     * Source of roomSrno and userIdList. When it or its Param is null, org.json's put with a null
     * value removes that key, so emitted messages simply lack ROOM_SRNO or CHATTING_ROOM_SRNO.
     */
    var extraChat: Extra_Chat? = null
    /**
     * Set to true at the start of updateChatPrevMessage and not cleared anywhere in this class.
     */
    var isUpdatePrevMessage: Boolean = false
    /**
     * ROOM_NM in every outgoing room-name message is read from this field, not from the roomNm
     * argument of updateChattingRoomName, so it must already hold the intended name when those
     * messages go out. Incoming CHAT0004 messages overwrite it.
     */
    var roomName: String = ""

    /**
     * Listeners on socket threads publish with postValue, while Rx callbacks observed on the main
     * thread use setValue.
     */
    private val _resultEvent = SingleLiveEvent<Event>()
    val resultEvent: LiveData<Event> get() = _resultEvent

    /**
     * Fires on the socket's "connected" event and answers with "requestRandomChat" carrying the
     * current room serial number.
     */
    private val connectedListener = Emitter.Listener {
        val sendMessage = JSONObject().apply {
            put("ROOM_SRNO", extraChat?.Param?.roomSrno)
        }
        socket?.emit("requestRandomChat", sendMessage)
    }

    /**
     * Acts only on messages addressed to the current user. getString throws when CHAT_CODE or
     * IN_RCVR_USER_ID is missing, so such a message is caught and logged whatever its code. Any
     * code other than the two below is ignored.
     */
    private val receiveMessageListener = Emitter.Listener {
        try {
            // A missing first argument, or one that is not a JSONObject, gives null, and the
            // message is dropped without error.
            val receiveData = it.firstOrNull() as? JSONObject
            receiveData?.let { rcvData ->
                val checkCode = rcvData.getString("CHAT_CODE")
                val rcvrId = rcvData.getString("IN_RCVR_USER_ID")
                when (checkCode) {
                    "CHAT0004" -> {
                        if (getUserId() == rcvrId) {
                            // The field is updated before the event is posted, so later outgoing
                            // room-name messages carry the received name.
                            roomName = rcvData.getString("ROOM_NAME")
                            _resultEvent.postValue(Event.UpdateRoomName(roomName))
                        }
                    }
                    "CHAT0005" -> {
                        if (getUserId() == rcvrId) {
                            val ynCheck = rcvData.getString("PUSH_ALAM_YN")
                            // Only the exact string "Y" counts as on. For example, "N", "y" or an
                            // empty value all post UpdateAlarmCheck(false).
                            _resultEvent.postValue(Event.UpdateAlarmCheck(ynCheck == "Y"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * One OkHttp client serves as both the HTTP call factory and the websocket factory. Both
     * listeners are registered before connect() so the first "connected" event is handled. If
     * building the socket throws, the exception is logged and the socket field keeps its previous
     * value.
     */
    fun initSocket() {
        try {
            socket = run {
                val builder = HttpsUtils.getUnsafeOkHttpClient()
                val okHttpClient = builder.build()
                val opts = IO.Options().apply {
                    this.callFactory = okHttpClient
                    this.webSocketFactory = okHttpClient
                    this.transports = arrayOf("websocket", "polling", "polling")
                }
                // The chat server URL comes from stored config, read with the application context.
                IO.socket(BizPref.Config.getChattingUrl(context), opts)
            }
            socket?.let {
                it.on("connected", connectedListener)
                it.on("receiveMessage", receiveMessageListener)
                it.connect()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Disconnects first and then detaches the same listener instances that initSocket attached.
     * Nulling the field turns every later emit into a no-op.
     */
    fun clearSocket() {
        socket?.let {
            it.disconnect()
            it.off("connected", connectedListener)
            it.off("receiveMessage", receiveMessageListener)
        }
        socket = null
    }

    /**
     * Called from updateChatPushAlarm only after the server accepted the change. It emits two
     * messages with the same "Y"/"N" value: CHAT0005 keyed by the chat room, then USER0003 where
     * ROOM_SRNO carries the user id and CHATTING_ROOM_SRNO the room. A failure part way is logged,
     * and no event is posted.
     */
    fun sendSocketAlarmPush(isCheckedYn: String) {
        try {
            val jsonObject = JSONObject()
            with(jsonObject) {
                put("CHAT_CODE", "CHAT0005")
                put("ROOM_SRNO", extraChat?.Param?.roomSrno)
                put("IN_RCVR_USER_ID", getUserId())
                put("PUSH_ALAM_YN", isCheckedYn)
            }
            socket?.emit("sendMessage", jsonObject)

            val jsonObject2 = JSONObject()
            with(jsonObject2) {
                put("CHAT_CODE", "USER0003")
                put("CHATTING_ROOM_SRNO", extraChat?.Param?.roomSrno)
                put("ROOM_SRNO", getUserId())
                put("PUSH_ALAM_YN", isCheckedYn)
            }
            socket?.emit("sendMessage", jsonObject2)
        } catch (e: Exception) {
            SocketLogger.log("sendSocketAlarmPush error >> ", e.message, "SG2")
        }
    }

    /**
     * isCheck true is the all-members path and false the single-user path. Worked count: true with
     * a two-record msgRec and three ids in userIdList emits CHAT0001, CHAT0004 and three USER0002
     * messages with DEL_GB "T", five in all. false emits CHAT0013 and one USER0002 with DEL_GB
     * "M", two in all.
     */
    fun sendSocketUpdateChatRoomName(isCheck: Boolean, roomSrno: String, msgRec: JSONArray? = null) {
        try {
            if (isCheck) {
                // When msgRec is null or empty, the CHAT0001 message is skipped, but the name
                // update and list messages below still go out.
                if(msgRec != null && msgRec.length() > 0) {
                    // room name change msg
                    val jsonObject = JSONObject()
                    with(jsonObject) {
                        put("CHAT_CODE", "CHAT0001")
                        put("ROOM_SRNO", roomSrno)
                        put("ANDROID_ID", BizPref.Config.getFcmToken(context))
                        put("MSG_REC", msgRec)
                    }
                    socket?.emit("sendMessage", jsonObject)
                }
            }

            // room name update
            val jsonObject2 = JSONObject()
            with(jsonObject2) {
                // The single-user path sends CHAT0013 instead of CHAT0004 and never sends
                // CHAT0001, since that call passes no msgRec.
                if (isCheck) put("CHAT_CODE", "CHAT0004")
                else put("CHAT_CODE", "CHAT0013")
                put("ROOM_SRNO", roomSrno)
                put("IN_RCVR_USER_ID", getUserId())
                put("ROOM_NM", roomName)
            }
            socket?.emit("sendMessage", jsonObject2)

            // return to chatting list
            val userNm = BizPref.Config.getUserNm(context)
            val userID = getUserId()

            // One USER0002 per id in userIdList, each with that id in ROOM_SRNO. A null list emits
            // none.
            if (isCheck) {
                // 일괄 변경
                extraChat?.Param?.userIdList?.forEach { user ->
                    val jsonObject3 = JSONObject()
                    with(jsonObject3) {
                        put("CHAT_CODE", "USER0002")
                        put("ROOM_SRNO", user)
                        put("CHATTING_ROOM_SRNO", roomSrno)
                        put("ROOM_NM", roomName)
                        put("SEND_USER_NM", userNm)
                        put("DEL_GB", "T")
                    }
                    socket?.emit("sendMessage", jsonObject3)
                }
            } else {
                // 개별 변경
                val jsonObject3 = JSONObject()
                with(jsonObject3) {
                    put("CHAT_CODE", "USER0002")
                    put("ROOM_SRNO", userID)
                    put("CHATTING_ROOM_SRNO", roomSrno)
                    put("ROOM_NM", roomName)
                    put("SEND_USER_NM", userNm)
                    put("DEL_GB", "M")
                }
                socket?.emit("sendMessage", jsonObject3)
            }
        } catch (e: Exception) {
            SocketLogger.log("sendSocketUpdateChatRoomName error >> ", e.message, "SG2")
        }
    }

    /**
     * Sends USER0004 for the user's own list first, then CHAT0003 for the room, then posts
     * Finish(true). Because emits on a null socket are skipped, Finish is still posted without a
     * connection. Only an exception while building the messages prevents it.
     */
    fun sendSocketExitChatRoom() {
        try {
            // return to chatting list
            val jsonObject2 = JSONObject()
            with(jsonObject2) {
                put("CHAT_CODE", "USER0004")
                put("ROOM_SRNO", getUserId())
                put("CHATTING_ROOM_SRNO", extraChat?.Param?.roomSrno)
            }
            socket?.emit("sendMessage", jsonObject2)

            // get out room
            val jsonObject = JSONObject()
            with(jsonObject) {
                put("CHAT_CODE", "CHAT0003")
                put("ROOM_SRNO", extraChat?.Param?.roomSrno)
                put("ANDROID_ID", BizPref.Config.getFcmToken(context))
            }
            val user = JSONObject()
            with(user) {
                put("USER_ID", getUserId())
            }
            // The array is built and read back at index 0, so DEL_USER_REC holds the single user
            // object itself, not an array.
            jsonObject.put("DEL_USER_REC", JSONArray().put(user).getJSONObject(0))
            socket?.emit("sendMessage", jsonObject)

            _resultEvent.postValue(Event.Finish(true))
        } catch (e: Exception) {
            SocketLogger.log("sendSocketExitChatRoom error >> ", e.message, "SG2")
        }
    }

    /**
     * The server removal runs first, and the socket messages and Finish event follow only on
     * success. A missing roomSrno returns from the coroutine before any request, so nothing
     * happens and no event is posted.
     */
    fun exitChattingRoom() {
        viewModelScope.launch(ioDispatcher) {
            val request = RequestColabo2ChatSendienceD001(
                inRcvrUserId = getUserId(),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = extraChat?.Param?.roomSrno ?: return@launch,
                userId = getUserId()
            )
            exitChatRoomUseCase.execute(
                launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = viewModelScope,
                params = request,
                onSuccess = {
                    sendSocketExitChatRoom()
                },
                onError = {
                    if (it is ResponseErrorException) {
                        // Server-reported errors are shown through the base class before logging.
                        // Other throwables are only logged.
                        setGlobalErrorMessage(it.isResponseError)
                    }
                    ErrorLogger.log("exitChattingRoom error >> ", it, "SG2")
                }
            )
        }
    }

    /**
     * The first call reads the stored user id and caches it for the ViewModel's lifetime. A later
     * change to the preference is not seen here.
     */
    fun getUserId(): String = userIdLazy.value
    private val userIdLazy: Lazy<String> = lazy {
        BizPref.Config.getUserId(context)
    }

    /**
     * Like getUserId, evaluated once on first use. It feeds the chatReplyYn and renewalYn flags of
     * every message query.
     */
    fun getFuncDeployList(): FUNC_DEPLOY_LIST = funcDeployListLazy.value
    private val funcDeployListLazy: Lazy<FUNC_DEPLOY_LIST> = lazy {
        getFuncDeployListUseCase()
    }

    /**
     * Toast kinds the screen can show. Only PrevMessage exists.
     */
    sealed class Toast {
        object PrevMessage: Toast()
    }

    /**
     * Messages from this ViewModel to the screen. Finish(true) follows leaving the room, and
     * Finish(false) follows removing all participants.
     */
    sealed class Event {
        class ShowToast(val toast: Toast): Event()
        class Success(val requestSocket: JSONObject, val isFinish: Boolean = true): Event()
        class Fail(val message: String?): Event()
        class Finish(val isLeave: Boolean = false): Event()
        class UpdateAlarmCheck(val isCheck: Boolean): Event()
        class UpdateRoomName(val roomName: String): Event()
    }

    /**
     * The same "Y"/"N" string goes to the server request and to the socket messages, so both sides
     * agree. As in exitChattingRoom, a null roomSrno ends the coroutine with no request.
     */
    fun updateChatPushAlarm(isChecked: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            val ynValue = if (isChecked) "Y" else "N"
            val request = RequestColabo2ChatSendienceU001(
                userId = getUserId(),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = extraChat?.Param?.roomSrno ?: return@launch,
                pushAlamYn = ynValue
            )
            updateChatPushAlarmUseCase.execute(
                launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = viewModelScope,
                params = request,
                onSuccess = {
                    sendSocketAlarmPush(ynValue)
                },
                onError = {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                    ErrorLogger.log("updateChatPushAlarm error >> ", it, "SG2")
                }
            )
        }
    }

    /**
     * Shows the progress bar, then zips two chains: the prev-chat update followed by a message
     * fetch, and the socket id list. The combiner runs only when both succeed. Either one failing,
     * including the Throwable from extractSocketIdList, ends in the error handler, which only
     * hides the progress bar.
     */
    fun updateChatPrevMessage(roomSrno: String, prevchatYn: String) {
        isUpdatePrevMessage = true
        val userId = getUserId()
        setVisibleProgressBar(true)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        // send prev message
        repository.updateChatPrevMessage(RequestColabo2ChatU002(userId, rgsnDttm, roomSrno, prevchatYn))
            .flatMap {
                // The update result decides whether a message fetch is needed (see
                // fetchChatMessages).
                this.fetchChatMessages(userId, roomSrno, it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .zipWith(
                // Get User List in Room
                listRepository.getChatSocketIdList(RequestColabo2ChatSocketIdListR001(userId, rgsnDttm, roomSrno))
                    .map {
                        extractSocketIdList(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable(),
                { messageResponse, socketIdData ->
                    this.sendPrevMessages(roomSrno, messageResponse, socketIdData)
                }
            )
            .subscribe({}, {
                // No event is posted on failure. The progress bar is only hidden.
                setVisibleProgressBar(false)
            }).also { addDisposable(it) }
    }

    /**
     * Reads only respData[0] of the update response. A null or empty roomChatSrno yields a Single
     * of an empty response with no network call. Otherwise it queries with search type "E".
     * chatReplyYn is "Y" whenever CHAT_REPLY is non-empty.
     */
    private fun fetchChatMessages(userId: String, roomSrno: String, it: ResponseColabo2ChatU002) =
        if (it.respData[0].roomChatSrno.isNullOrEmpty()) {
            Single.just(ResponseColabo2ChatMsgR001("", "", "", ArrayList()))
        } else {
            // select prev messages
            repository.getChatMessages(RequestColabo2ChatMsgR001(
                userId = userId,
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                chatSrchGb = "E",
                roomChatSrno = it.respData[0].roomChatSrno ?: "",
                chatReplyYn = if (getFuncDeployList().CHAT_REPLY.isEmpty()) "N" else "Y",
                renewalYn = if (getFuncDeployList().isChatRenewal) "Y" else "N"
            ))
        }

    /**
     * Throwing inside map turns an error result code into a stream error, so the zip fails instead
     * of combining. On success only the first respData entry is used.
     */
    private fun extractSocketIdList(it: ResponseColabo2ChatSocketIdListR001) =
        if (isResponseError(it.resultCd, it.resultMsg)) {
            throw Throwable(it.resultCd)
        } else {
            it.respData[0]
        }

    /**
     * With no message records, it only hides the progress bar. Otherwise it emits CHAT0001 to the
     * room, then CHAT0015 built from the first record's serial and timestamp, then one USER0001
     * per socket id. Example: "s1,s2," splits into s1 and s2, because dropLastWhile removes
     * trailing empty pieces. "s1,,s2" keeps the empty middle piece and emits for it.
     */
    private fun sendPrevMessages(roomSrno: String, messageResponse: ResponseColabo2ChatMsgR001, socketIdData: ResponseColabo2ChatSocketIdListR001Data) {
        val messages = messageResponse.respData[0].msgRec
        if (!messages.isNullOrEmpty()) {
            val message = messages?.first()
            // Gson serializes the records to JSON text, which is parsed into one JSONArray. The
            // same array instance is reused in CHAT0001 and every USER0001 payload.
            val jsonArray = JSONArray(Gson().toJson(messages))
            // send to receivers
            val jsonObject = JSONObject().apply {
                put("CHAT_CODE", "CHAT0001")
                put("ROOM_SRNO", roomSrno)
                put("MSG_REC", jsonArray)
            }
            socket?.emit("sendMessage", jsonObject)

            // send to sender with room prev state
            val jsonObject3 = JSONObject().apply {
                put("CHAT_CODE", "CHAT0015")
                put("ROOM_SRNO", roomSrno)
                put("ROOM_CHAT_SRNO", message?.roomChatSrno)
                put("PREV_DTTM", message?.rgsnDttm)
                put("PREVCHAT_YN", messageResponse.respData[0].prevchatYn)
                put("ANDROID_ID", BizPref.Config.getFcmToken(context))
                put("DUID", BizPref.Device.getDEVICE_ID(context))
            }
            socket?.emit("sendMessage", jsonObject3)

            // send to participants with room prev state
            socketIdData.socketIdList.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .forEach { socketId ->
                    val jsonObject2 = JSONObject().apply {
                        put("CHAT_CODE", "USER0001")
                        put("ROOM_SRNO", socketId)
                        put("CHATTING_ROOM_SRNO", roomSrno)
                        put("MSG_REC", jsonArray)
                    }
                    socket?.emit("sendMessage", jsonObject2)
                }
            // setValue is allowed here because the zip combiner runs after both sources were
            // observed on the main thread.
            _resultEvent.setValue(Event.ShowToast(Toast.PrevMessage))
        }
        setVisibleProgressBar(false)
    }

    /**
     * Checked path: the room is renamed for everyone, then messages are fetched from the returned
     * roomChatSrno so the new records can be broadcast with the name. Unchecked path: the mapper
     * wraps the result in ChatRoomName with isCheck false and no msgRec, and the socket step
     * follows directly.
     */
    fun updateChattingRoomName(isCheck: Boolean, roomSrno: String, roomNm: String) {
        if (isCheck) {
            // 일괄 변경
            val request = RequestColabo2ChatU001(
                userId = getUserId(),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                roomNm = roomNm
            )
            updateChatRoomNameAll.execute(
                launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = viewModelScope,
                params = request,
                onSuccess = {
                    fetchChatMessagesForRoomName(roomSrno, it.roomChatSrno, roomNm)
                },
                onError = {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                    ErrorLogger.log("updateChattingRoomName updateChatRoomNameAll Error : ", it, "SG2")
                }
            )
        } else {
            // 개별 변경
            val request = RequestColabo2ChatSendienceU002(
                userId = getUserId(),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                roomNm = roomNm
            )
            // Mapping to ChatRoomName carries roomSrno and isCheck into onSuccess, so the socket
            // step needs no other state.
            updateChatRoomNameMe.execute(
                launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = viewModelScope,
                params = request,
                mapper = {
                    ChatRoomName(
                        isCheck = false,
                        roomSrno = roomSrno,
                        roomChatSrno = it.roomChatSrno,
                        roomName = roomNm
                    )
                },
                onSuccess = {
                    sendSocketUpdateChatRoomName(it.isCheck, it.roomSrno)
                },
                onError = {
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                    ErrorLogger.log("updateChattingRoomName updateChatRoomNameMe Error : ", it, "SG2")
                }
            )
        }
    }

    /**
     * Returns null from the mapper when respData has no first entry or its msgRec is null.
     * onSuccess ignores null, so no socket messages are sent. An empty msgRec still produces a
     * ChatRoomName whose empty array skips CHAT0001, while CHAT0004 and USER0002 are still sent.
     */
    private fun fetchChatMessagesForRoomName(roomSrno: String, roomChatSrno: String, roomNm: String) {
        getChatMessage.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestColabo2ChatMsgR001(
                userId = getUserId(),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                chatSrchGb = "E",
                roomChatSrno = roomChatSrno,
                chatReplyYn = if (getFuncDeployList().CHAT_REPLY.isEmpty()) "N" else "Y",
                renewalYn = if (getFuncDeployList().isChatRenewal) "Y" else "N"
            ),
            mapper = {
                it.isResponseError()
                val item = (it.respData?.firstOrNull() as ResponseColabo2ChatMsgR001Data?)
                    ?.msgRec
                    ?: return@execute null
                val message = item.firstOrNull()
                val roomChatSrnoValue = message?.roomChatSrno ?: ""
                val messages = JSONArray(Gson().toJson(item))
                ChatRoomName(
                    isCheck = true,
                    roomSrno = roomSrno,
                    roomChatSrno = roomChatSrnoValue,
                    roomName = roomNm,
                    msgRec = messages
                )
            },
            onSuccess = {
                if (it != null) {
                    sendSocketUpdateChatRoomName(it.isCheck, it.roomSrno, it.msgRec)
                }
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
                ErrorLogger.log("updateChattingRoomName updateChatRoomNameAll Error : ", it, "SG2")
            }
        )
    }

    /**
     * The export-all call yields the roomChatSrno used for the following message query. The
     * coroutine only starts the Rx chain and ends at subscribe. The subscription lives until it
     * completes or addDisposable's owner disposes it.
     */
    fun sendOutAllParticipant(roomSrno: String) = viewModelScope.launch {
        val userId = getUserId()
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        repository.sendOutAllParticipant(RequestActChatExportAll(userId, rgsnDttm, roomSrno))
            .flatMap {
                repository.getChatMessages(
                    RequestColabo2ChatMsgR001(
                        userId = getUserId(),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        roomSrno = roomSrno,
                        chatSrchGb = "E",
                        roomChatSrno = it,
                        chatReplyYn = if (getFuncDeployList().CHAT_REPLY.isEmpty()) "N" else "Y",
                        renewalYn = if (getFuncDeployList().isChatRenewal) "Y" else "N"
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .map {
                // Only the first respData entry is used. An empty list throws inside map and
                // reaches the error handler, which only logs, so no Finish event is posted.
                it.respData[0].msgRec
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val requestSocket = JSONObject().apply {
                    put("CHAT_CODE", "CHAT0001")
                    put("ROOM_SRNO", roomSrno)
                    put("MSG_REC", JSONArray(Gson().toJson(it)))
                }
                // Finish(false) is set before the CHAT0001 emit, on the main thread, and is set
                // even when the socket is null.
                _resultEvent.setValue(Event.Finish(false))
                socket?.emit("sendMessage", requestSocket)
            }, {
                ErrorLogger.log("sendOutAllParticipant error >> :", it, "SG2")
            })
            .also { addDisposable(it) }
    }
}
