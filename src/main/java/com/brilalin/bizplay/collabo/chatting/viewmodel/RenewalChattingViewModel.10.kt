package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.CheckLostChatMessageUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.CheckFileSaveUseCase
import com.domain.usecase.file.CheckFileStorageLimitUseCase
import com.domain.usecase.reminder.CheckReminderUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import core.data.pref.BizPref.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chatSocketManager: ChatSocketManager,
    private val chattingRepository: ChattingRepository,
    private val checkReminderUseCase: CheckReminderUseCase,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    private val productCheckInfoUseCase: ProductCheckInfoUseCase,
    private val checkFileSaveUseCase: CheckFileSaveUseCase,
    private val checkLostChatMessageUseCase: CheckLostChatMessageUseCase
): BaseViewModel() {
    var searchState: ChatSearchState? = null

    fun authorizeAd(pwd: String, onSuccess: (userId: String, pwd: String) -> Unit, onFailure: (userId: String?, msg: String?) -> Unit) {
        val authCode = AES256Util.aesEncode(pwd, Config.userIdKey)
        val userId = Config.getUserId(context)
        val request = RequestLdapAuthApi(userId, authCode)
        val errorObj = RenewalV1ErrorFunction(0)
        // The request carries only the AES-encoded password, not the plain one.
        val disposable = chattingRepository.authorizeAd(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapLdapAuthData(this, it) }
            .subscribe({ onAuthorizeAdResult(onSuccess, onFailure, it) }, { errorObj(it) })
        // The subscription is registered through addDisposable rather than being kept locally.
        addDisposable(disposable)
    }

    fun changeUserStatus(sendienceGb: String, roomSrno: String, renewalYn: String, item: ChatParticipantItem) {
        val fObj = Config
        val msgRecObj = RenewalMsgListFunction(0)
        val errorObj = RenewalChattingErrorFunction(0)
        // flatMap waits for the status change to succeed before requesting the room's messages. If
        // the change fails, no messages are requested and the error handler runs instead.
        val disposable = chattingRepository.changeUserStatus(
            RequestActSetChatManager(
                fObj.getUserId(context),
                fObj.getRGSN_DTTM(context),
                roomSrno,
                sendienceGb,
                item.getIN_RCVR_USER_ID()
            )
        ).flatMap { requestChatMessagesByRenewal(this, roomSrno, renewalYn, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { msgRecObj(it) }
            .subscribe({ notifyUserStatusChanged(this, item, sendienceGb, it) }, { errorObj(it) })
        addDisposable(disposable)
    }

    fun checkFileSave() {
        val userId = Config.getUserId(context)
        val rgsnDttm = Config.getRGSN_DTTM(context)
        checkFileSaveUseCase.execute(BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH, viewModelScope,
            RequestFlowFileSaveR001(userId, rgsnDttm),
            onFlowEmitSuccess = { onFileSaveChanged(this, it) }, onFlowEmitFailed = { handleFileSaveError(this, it) })
    }

    /**
     * 파일의 크기와 현재 파일의 남은 용량과 비교하여 보관가능한지 확인합니다.
     *
     * @param fileSize
     * @return true : 보관 가능 상태, false : 저장 불가능 상태
     */
    suspend fun checkFileStorageLimit(fileSize: Long): Boolean {
        // Any exception gives false, so a failed check is treated the same as having no room. Only
        // ResponseErrorException also sets globalErrorMessage.
        return try {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            // The size is sent as a decimal string, so 1048576 bytes becomes "1048576".
            val fStorageLimit = checkFileStorageLimitUseCase.execute(RequestFlowStorageLimitChecker(userId, rgsnDttm, fileSize.toString()))
            PrintLog.printSingleLog("LCM", "filesize :: $fileSize && res :: ${fStorageLimit}")
            fStorageLimit
        } catch (e: Exception) {
            PrintLog.printSingleLog("LCM", e.toString())

            if(e is ResponseErrorException) {
                globalErrorMessage = e.isResponseError()
            }

            false
        }
    }

    fun checkLostChatMessage(roomSrno: String, lastList: List<String>) {
        // An empty list returns here because first() and last() below would throw
        // NoSuchElementException on it.
        if(lastList.isEmpty()) return
        viewModelScope.launch {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            // The range bounds come from list order, not from the smallest and largest values. For
            // ["10","11","14"], startId is "10" and endId is "14".
            val startId = lastList.first()
            val endId = lastList.last()

            val lostCheckRequest = RequestFlowChatLostCheckR001(
                userId,
                rgsnDttm,
                roomSrno,
                startId,
                endId,
                ArrayList<RequestFlowChatLostCheckR001.RoomChatSrnoRec>().apply {
                    // One record is made per id, in the same order as lastList.
                    addAll(lastList.map { value -> RequestFlowChatLostCheckR001.RoomChatSrnoRec(value) })
                }
            )

            // Each chat id in the result is fetched with its own Equal request, so a result of n
            // ids starts n separate message loads.
            val onFlowEmitSuccess: (chatIds: List<String>) -> Unit = { chatIds ->
                chatIds.forEach { item ->
                    getMsgR001(roomSrno, item, chattingRenewalYn, MsgR001RequestType.Equal.gb,
                        MsgR001RequestType.LostCheck(true, true))
                }
            }

            checkLostChatMessageUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                lostCheckRequest,
                onFlowEmitSuccess = onFlowEmitSuccess,
                onFlowEmitFailed = { e ->
                    if(e is ResponseErrorException) {
                        globalErrorMessage = e.isResponseError()
                    }
                }
            )
        }
    }

    fun checkProductInfo(item: ProductInfoItem) {
        productCheckInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            item,
            {},
            { postProductInfo(this, item, it) },
            { handleResponseError(this, it) },
            ProductInfoCallback(0),
            ProductInfoListener(0)
        )
    }

    fun checkReminder(reminderSrno: String, onSuccess: () -> Unit, onFailure: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            // catch comes after onEach, so exceptions thrown by the success or failure callbacks
            // also reach onError. collect() is the terminal call that starts the flow.
            checkReminderUseCase(RequestActColaboReminderCheck(userId, rgsnDttm, reminderSrno))
                .mapReminderFlow()
                .onEach(onEachReminderResult(onFailure = onFailure, onSuccess = onSuccess))
                .catch(onErrorReminder(onError))
                .collect()
        }
    }

    fun clearSearchChatRoomSrno() {
        searchState?.updateRoomChatSrno("")
    }

    fun clearSocketCallback() {
        chatSocketManager.removeCallback(extraChat.Param.roomSrno)
    }
}
