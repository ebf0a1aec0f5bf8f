package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatC002
import com.data.remote.dto.chat.RequestColabo2ChatMessageReadU002
import com.data.remote.dto.chat.RequestColabo2ChatSendienceSeeU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU008
import com.data.remote.dto.task.RequestEmailExportC001
import com.domain.entity.base.LoadingState
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.CreateChatRoomUseCase
import com.domain.usecase.chat.CreateDvsnChatRoomUseCase
import com.domain.usecase.chat.DeleteChatMessageUseCase
import com.domain.usecase.chat.DeleteChatNoticeAllUseCase
import com.domain.usecase.chat.DeleteChatNoticeMeUseCase
import com.domain.usecase.chat.DeleteChatWritingMessageUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.post.GetExportEmailUseCase
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    val chattingRepository: ChattingRepository,
    val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    val exportEmailUseCase: GetExportEmailUseCase,
    val deleteChatNoticeAllUseCase: DeleteChatNoticeAllUseCase,
    val deleteChatNoticeMeUseCase: DeleteChatNoticeMeUseCase,
    val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    val createDvsnChatRoomUseCase: CreateDvsnChatRoomUseCase,
    val createChatRoomUseCase: CreateChatRoomUseCase,
    val deleteChatWritingMessageUseCase: DeleteChatWritingMessageUseCase,
    val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {

    val flagState = FlagState()
    val viewEvent = SingleLiveEvent<ViewEvent>()
    /**
     * Writable only inside this ViewModel; observers receive approvalInfo as read-only LiveData.
     */
    private val _approvalInfo = SingleLiveEvent<ChatApprovalInfo>()
    val approvalInfo: LiveData<ChatApprovalInfo>
        get() = _approvalInfo
    val emoticonList = MutableLiveData<List<ChatEmoticon>>()
    val chatBotInfo = MutableLiveData<ChatBotInfo>()
    val emoticonIconList = MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>>()

    fun deleteChatMessage(roomSrno: String, roomChatSrno: String, isAll: Boolean) {
        val sendData = RequestColabo2ChatMessageReadU002(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            kssGbn = if (isAll) "D" else "M"
        )

        deleteChatMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            sendData,
            doOnSuccess = {
                onChatMessageDeleted(roomChatSrno, isAll, roomSrno, it)
            }, doOnError = {
                onDvsnJoinStateError2(it)
            })
    }

    fun createChatRoom(
        roomSrno: String,
        sendienceList: List<String>?,
        dvsnList: List<String>?,
        groupList: List<String>?
    ) {
        val sendData = RequestColabo2ChatC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomName = roomSrno,
            sendienceList = sendienceList?.map { RequestColabo2ChatC001.SendienceRec(it) } as? ArrayList<RequestColabo2ChatC001.SendienceRec>,
            dvsnList = dvsnList?.map { RequestColabo2ChatC001.DvsnRec(it) } as? ArrayList<RequestColabo2ChatC001.DvsnRec>,
            groupList = groupList?.map { RequestColabo2ChatC001.GroupRec(it) } as? ArrayList<RequestColabo2ChatC001.GroupRec>
        )
        createChatRoomUseCase.execute(
            policy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            executeScope = viewModelScope,
            param = sendData,
            doOnSuccess ={ onChatRoomCreated(roomSrno, it) },
            doOnError ={onCreateChatRoomError(it) }
        )
    }


    fun createDvsnChattingRoom(dvsnCd: String) {
        createDvsnChatRoomUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatC002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                dvsnCd = dvsnCd
            ),
            doOnSuccess = { onDvsnRoomCreated(it) },
            doOnError = { onCreateChattingRoomError(it) }
        )
    }

    fun deleteChatNoticeMe(roomSrno: String) {
        deleteChatNoticeMeUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceSeeU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno
            ),
            doOnSuccess = {
            },
            doOnError = {
                handleNoticeDeleteError(it)
            }
        )
    }

    fun deleteChatNoticeAll(roomSrno: String) {
        deleteChatNoticeAllUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceU008(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno
            ),
            doOnSuccess = {
            },
            doOnError = {
                onDeleteChatNoticeError(it)
            }
        )
    }

    fun exportEmail(
        roomSrno: String,
        roomChatSrno: String,
    ) {
        exportEmailUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            param = RequestEmailExportC001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                chatMsgSrno = roomChatSrno,
                ksrnWq = "6",
                htnlTgbl = "Y"
            ),
            doOnSuccess = {
                onExportEmailSuccess(it)
            },
            doOnError = {
                onExportEmailError(it)
            }
        )
    }

    fun clickEmoticonPackage(emotiPackSrno: String) {
        viewModelScope.launch {

            // Copies each entry so that setting click never changes the objects held in the
            // current emoticonList value. If the value is null or not an ArrayList, the result is
            // an empty list, which clears every package.
            val mutableEmotList = (emoticonList.value as? ArrayList<ChatEmoticon>)?.map { it.copy() } ?: arrayListOf()
            mutableEmotList.forEach { it.click = it.packageSrno == emotiPackSrno }

            emoticonList.value = mutableEmotList
            // Shows the icons of the package just marked as clicked. If no package has this serial
            // number, the icon list is set to empty.
            emoticonIconList.value = mutableEmotList.firstOrNull { it.packageSrno == emotiPackSrno }?.emoticonRec ?: emptyList()
        }
    }

    fun getChatBotDefaultConnectionErrorMessage(): String {
        // Wraps chatBotTimeOutMessage in a chatbot payload with one line, one card and one
        // description component. If building the string throws, an empty string is returned.
        return try {
            "{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"description\",\"text\":\"${chatBotTimeOutMessage}\"}]}]}]}"
        } catch(e: Exception) {
            PrintLog.printException(e)
            ""
        }
    }

    fun compressCameraImage(url:String) {
        viewModelScope.launch {
            // Hands this ViewModel to the compression work, which runs in viewModelScope and is
            // cancelled when the ViewModel is cleared.
            compressCameraImageWork(url, this@RenewalChattingViewModel)
        }

    }

    fun deleteWritingMessage(roomSrno: String) {
        PrintLog.printErrorLog("SG2", "deleteWritingMessage request")
        // Runs in GlobalScope rather than viewModelScope, so the draft deletion still finishes
        // after this ViewModel is cleared, for example when the screen closes. The result is only
        // logged.
        deleteChatWritingMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            GlobalScope,
            param = roomSrno,
            doOnSuccess = {
                PrintLog.printErrorLog("SG2", "deleteWritingMessage response")
            },
            doOnError = {
                PrintLog.printException(it)
            }
        )

    }

    fun exitChattingRoom(roomSrno: String) {
        // Resets the loading state first. ExitChatRoom is sent only after the local messages for
        // the room have been deleted.
        flagState.serverDataLoaded = LoadingState.Nothing
        viewModelScope.launch {
            deleteDatabaseMessage(roomSrno)
            viewEvent.value = ViewEvent.ExitChatRoom
        }
    }

    fun exitChatTranslation() {
        updateGoogleTranslateState(GoogleTranslateChatState.NotUse)

        viewModelScope.launch {
            // Resubmits the current chat list after the translate state is set to NotUse.
            // Launching in viewModelScope assigns the LiveData value on the main dispatcher.
            viewEvent.value = ViewEvent.SubmitList(viewState.chatList)
        }
    }

    fun deleteUploadDataBaseMessage(roomChatSrno: String) {
        // Fire And Forget
        GlobalScope.launch(ioDispatcher) {
            try {
                chattingRepository.deleteChatMessage(roomChatSrno).also {
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 성공[${roomChatSrno}]: $it")
                }
            } catch(e: Exception) {
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 에러 : ${e.message}")
            }
        }
    }

}
