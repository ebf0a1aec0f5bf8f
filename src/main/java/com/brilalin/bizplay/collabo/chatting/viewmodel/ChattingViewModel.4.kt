package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.CheckFileSaveUseCase
import com.domain.usecase.file.CheckFileStorageLimitUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.reminder.CheckReminderUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.model.ResponseLdapAuthApiData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val chattingRepository: ChattingRepository,
    private val checkReminderUseCase: CheckReminderUseCase,
    private val postChatReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    private val productCheckInfoUseCase: ProductCheckInfoUseCase,
    private val checkFileSaveUseCase: CheckFileSaveUseCase,
    private val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
): BaseViewModel() {

    val connectStatusMessage: MutableLiveData<String> = MutableLiveData<String>()
    val emoticonList: MutableLiveData<List<ChatEmoticon>> = MutableLiveData()
    val emoticonIconList: MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>?> = MutableLiveData()
    var chatSearchState: ChatSearchState? = null
    private val socketUserIds = ArrayList<String>()
    private val filePolicy = FilePolicy()
    private val chatState = ChatStateImpl()

    /**
     * ConsumeGoogleDocsLink puts the stored result back to Init after it has been used;
     * DetectGoogleDocsLink starts a new lookup for the event's driveId.
     */
    fun handleEvent(event: ChattingViewModelEvent) {
        when(event) {
            is ChattingViewModelEvent.ConsumeGoogleDocsLink -> {
                chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Init
            }
            is ChattingViewModelEvent.DetectGoogleDocsLink -> {
                getGoogleDocsLinkWithOAuth.execute(
                    scope = viewModelScope,
                    param = event.driveId,
                    onLoading = { markGoogleDocsSending() },
                    onSuccess = { applyGoogleDocsLink(event, it) },
                    onError = { onGoogleDocsLinkError(it) })
            }
        }
    }

    fun setResultCode(resultCd: String) {
        // Setting value on LiveData must happen on the main thread.
        connectStatusMessage.value = resultCd
        return
    }

    fun postChatReactionEmoji(roomSrno: String, roomChatSrno: String, emojiCode: String) {
        BizPref.Config.run {
            postChatReactionEmojiUseCase.execute(
                    BaseUseCase.LaunchPolicy.NONE,
                    scope = viewModelScope,
                    param = RequestActPostChatReactionEmoji(
                        INTTU_USER_ID = getUserId(context),
                        RGSN_DTTM = getRGSN_DTTM(context),
                        ROOM_SRNO = roomSrno,
                        ROOM_CHAT_SRNO = roomChatSrno,
                        EMOJI_NO = emojiCode
                    ),
                    onSuccess = { },
                    onError = { handleRoomError(it) })
        }
        return
    }

    /**
     * Both paginations are created on first access, and each is its own instance.
     * getSearchPagination returns the one held in lazyEmojiHelper.
     */
    private val chatPagination = lazy { Pagination(this, viewModelScope) }
    private val lazyEmojiHelper = lazy { Pagination(this, viewModelScope) }
    fun getSearchPagination() = lazyEmojiHelper.value

    fun getChatPagination() = chatPagination.value

    fun isInvalidPreviewLink(previewLink: String): Boolean {
        // An empty link is never reported as invalid.
        if (previewLink.isEmpty()) {
            return false
        }
        val pattern: Pattern = Pattern.compile(ServiceUtil.getPostTypeRegex(context))
        val matcher: Matcher = pattern.matcher(previewLink)
        // find() accepts a match anywhere in the link, so the link counts as invalid only when the
        // pattern matches no part of it. The pattern is compiled again on every call.
        return !matcher.find()
    }

    fun addSocketUserId(id: String) {
        // The list keeps each id once; adding the same id again does nothing.
        if (!socketUserIds.contains(id)) {
            socketUserIds.add(id)
        }
    }

    fun authorizeAd(pwd: String, onSuccess: (String, String) -> Unit, onFailure: (String, String) -> Unit) {
        BizPref.Config.run {
            // The password is sent only after aesEncode with userIdKey. The request runs on the io
            // scheduler, and the map step runs on the main thread because it comes after
            // observeOn.
            val authResult: Single<ResponseLdapAuthApiData> = chattingRepository
                .authorizeAd(
                    RequestLdapAuthApi(
                        getUserId(context),
                        AES256Util.aesEncode(pwd, userIdKey)
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { extractLdapAuthData(it) }

            // Errors reach the empty handler, so neither onSuccess nor onFailure runs for a failed
            // request. The subscription is passed to addDisposable.
            authResult.subscribe(
                    { authorizeAdResult(onSuccess, onFailure, it) },
                    { })
                    .run(::addDisposable)
        }
        return
    }

    fun changeUserStatus(sendienceGb: String, roomSrno: String, renewalYn: String, item: ChatParticipantItem) {
        val reqUserStatus = chattingRepository.changeUserStatus(
            RequestActSetChatManager(
                INTTU_USER_ID = BizPref.Config.getUserId(context),
                RGSN_DTTM = BizPref.Config.getRGSN_DTTM(context),
                ROOM_SRNO = roomSrno,
                OFFI_GB = sendienceGb,
                IN_RCVR_USER_ID = item.IN_RCVR_USER_ID
            )
        ).flatMap {
            // The message fetch runs only after the status change succeeds, and it receives that
            // change's result.
            fetchChatMessagesSingle(roomSrno, renewalYn, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { ArrayList(it) }

        // postUserStatusChange runs on the main thread with a fresh ArrayList. Errors from either
        // call are ignored.
        reqUserStatus.subscribe({ postUserStatusChange(item, sendienceGb, it) }, { }).run(::addDisposable)
        return
    }

    /**
     * 파일 데이터를 확인한다.
     */
    fun checkFileSave() {
        BizPref.Config.run {
            checkFileSaveUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                RequestFlowFileSaveR001(
                    inttuCmdId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context)
                ),
                onSuccess = { applyFileSave(it) },
                onError = { reportFileSaveError(it) }
            )
        }
        return
    }

    /**
     * 사용자 파일 저장용량 체크를 위해 필요한 데이터
     */
    suspend fun checkFileStorageLimit(fileSize: Long): Boolean {
        return BizPref.Config.run {
            // Any exception makes this return false. Only a ResponseErrorException also sets
            // globalErrorMessage; other errors are just logged.
            try {
                // The file size is sent as its decimal string, for example 1048576L becomes
                // "1048576".
                return@run checkFileStorageLimitUseCase.execute(
                    RequestFlowStorageLimitChecker(
                        INTTU_USER_ID = getUserId(context),
                        RGSN_DTTM = getRGSN_DTTM(context),
                        fileSize.toString()
                    )
                ).also {
                    PrintLog.printSingleLog("LCM", "filesize :: $fileSize && res :: $it")
                }
            } catch (e: Exception) {
                PrintLog.printSingleLog("LCM", e.toString())
                if (e is ResponseErrorException) {
                    globalErrorMessage = e.isResponseError()
                }
                return@run false
            }
        }
    }

    /**
     * 외부 콜라보 연동 상품 상세 정보 체크
     */
    fun checkProductInfo(productInfoItem: ProductInfoItem) {
        // The same productInfoItem is handed back to postProductInfo together with the result.
        productCheckInfoUseCase.execute(
                    BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                    viewModelScope,
                    productInfoItem,
                    { },
                    { postProductInfo(productInfoItem, it) },
                    { reportGlobalError(it) },
                    { },
                    { })
        return
    }

    /**
     * 각종 알람 체크 -> 특정 flow에서 각 행위별 일정 ui를 보여준다.
     */
    fun checkReminder(reminderSrno: String, onSuccess: () -> Unit, onFailure: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            BizPref.Config.run {
                checkReminderUseCase(
                    RequestActColaboReminderCheck(
                        INTTU_USER_ID = getUserId(context),
                        RGSN_DTTM = getRGSN_DTTM(context),
                        BIZ_RMD_SRNO = reminderSrno
                    )
                ).map {
                    it.data
                }
                .onEach {
                    if (it) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
                .catch {
                    // catch sits after onEach, so an exception thrown inside onSuccess or
                    // onFailure also ends in onError. Every value the flow emits triggers one
                    // callback.
                    onError()
                }.collect()
            }
        }
    }

    fun clearSearchChatRoomSrno() {
        // The room chat number is cleared with an empty string, not null. Nothing happens when
        // chatSearchState is null.
        chatSearchState?.updateRoomChatSrno("")
    }

    fun clickEmoticonPackage(emotiPackSrno: String) {
        viewModelScope.launch {
            // copy each item before changing its click state
            val clickItem =
                (emoticonList.value as? ArrayList<ChatEmoticon>)?.map { it.copy() }
                    ?: arrayListOf()
            // If the current list is null or is not an ArrayList, clickItem is empty, so both the
            // package list and the icon list below are set to empty. Otherwise only packages whose
            // packageSrno equals emotiPackSrno get click = true, and every other package is
            // cleared.
            clickItem.forEach {
                it.click = it.packageSrno == emotiPackSrno
            }
            // The package list is set before the icon list, so observers see the new selection
            // first. If no package matches, the icon list is set to an empty list, not null.
            emoticonList.value = clickItem
            emoticonIconList.value =
                clickItem.find { it.packageSrno == emotiPackSrno }?.emoticonRec ?: emptyList()
        }
    }

    companion object {
        /**
         * The companion has no instance, so the view model is passed in explicitly. Only
         * fileExtension in its filePolicy is replaced.
         */
        fun applyFileExtension(viewModel: ChattingViewModel, extension: FilePolicy.FileExtension) {
            viewModel.filePolicy.apply {
                fileExtension = extension
            }
            return
        }

        fun onDeleteChatReactionEmoji(emoji: ResponseActDeleteChatReactionEmoji) {
            ignoreDeleteEmoji(emoji)
            return
        }

        fun updateRoomFixStatus(viewModel: ChattingViewModel, pinYn: String, roomSrno: String, isFixed: Boolean) {
            // The room-fix update runs in the given view model's scope.
            viewModel.viewModelScope.launch {
                updateChattingRoomFix(isFixed, viewModel, pinYn, roomSrno)
            }
            return
        }
    }
}
