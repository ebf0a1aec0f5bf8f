package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.domain.entity.base.BaseEvent
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.brilalin.bizplay.collabo.chatting.model.ChatState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.error.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    private val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    private val getProfileUseCase:GetProfileUseCase,
    private val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    private val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    private val dispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * The initial Loading state is skipped by upsertDatabaseTranslationStatus, so a room whose
     * state is never updated persists nothing.
     */
    private val _googleTranslateUiState: MutableStateFlow<GoogleTranslateChatState> = MutableStateFlow(GoogleTranslateChatState.Loading)
    val googleTranslateUiState: StateFlow<GoogleTranslateChatState> = _googleTranslateUiState

    /**
     * This must be assigned before viewState is read. updateChattingRoomFix,
     * updateSecretMessageOption and setViewStateSecret all read it, and an earlier call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatState: ChatStateImpl


    val viewState: ChatState
        get() = chatState
    /**
     * This must be assigned before getUserProfile runs, or reading ENC_PRFL_SEARCH throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deployList: FUNC_DEPLOY_LIST


    fun setViewStateSecret(secret: SecretState){
        viewModelScope.launch { chatState.secret.value = secret }
    }

    private var launcherStarted = false
    fun startLauncher(){
        launcherStarted = true
    }

    sealed interface ChattingViewModelEvent : BaseEvent {
        data class DetectGoogleDocsLink(val driveId: String, val url: String) : ChattingViewModelEvent
        data object ConsumeGoogleDocsLink: ChattingViewModelEvent
    }

    fun updateChatMsgEmoji(roomSrno: String, roomChatSrno: String, emojiCode:String, select:Boolean) {
        // When select is true the reaction is removed without passing emojiCode. Otherwise
        // emojiCode is posted as the new reaction.
        if (select) {
            deleteChatReactionEmoji(roomSrno, roomChatSrno)
        } else {

            postChatReactionEmoji(roomSrno, roomChatSrno, emojiCode)
        }
    }

    fun updateChattingRoomFix(roomSrno: String) {
        // The new value is the inverse of the current pin state, so each call toggles the pin. It
        // is computed once so the request and the completion handler both get the same flag, even
        // if the pin state changes before the response arrives.
        val pinYn = if (viewState.pin.value) "N" else "Y"
        updateChatRoomFixUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onComplete = { this@ChattingViewModel.updateRoomFixStatus(pinYn, roomSrno, it) },
            onError = ::onUpdateChattingRoomFixError,
            request = RequestColabo2ChatSendienceU005(
                userId = BizPref.Config.getUserId(context),
                deviceId = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                fixChatYn = pinYn
            )
        )
    }

    fun updateGoogleTranslateState(value: GoogleTranslateChatState){
        PrintLog.printSingleLog("SG2","TTTRRR updateGoogleTranslateState $value")
        // StateFlow drops a value equal to the current one, so emitting the same state twice
        // notifies collectors only once.
        viewModelScope.launch {
            _googleTranslateUiState.emit(value)
        }
    }

    fun updateNoticeStts(
        roomSrno: String,
        status: String
    ) {
        // Errors go to a quiet handler, and the room and status are passed through so the
        // completion handler knows which notice state was set.
        updateChattingNoticeUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onComplete = { onNoticeStatusChanged(roomSrno, status, it) },
            onError = ::onLinkPreviewErrorQuiet,
            request = RequestColabo2ChatSendienceU007(
                userId = BizPref.Config.getUserId(context),
                deviceId = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                anncmtYn = status
            )
        )
    }

    fun updateSecretMessageOption(roomSrno: String){
        // limitTime and useYn are taken from viewState.secret at call time, not passed in. Unlike
        // the other requests, a call made while one is in flight does not cancel it and start
        // over.
        updateSecretMessageOptionUseCase.execute(
            onComplete = {},
            onError = ::onSecretMessageOptionError,
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            request = RequestColabo2ChatSendienceU004(
                userId = BizPref.Config.getUserId(context),
                deviceId = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                limitTime = viewState.secret.value.time.toString(),
                useYn = if(viewState.secret.value.isSecret) "Y" else "N",
            )
        )
    }

    fun updateUseGoogleTranslate(value: String, roomSrno: String) {
        // The same value is sent as useYn and handed to applyCurrentValue, so the local state
        // reflects exactly what was requested.
        updateUseGoogleTranslationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onComplete = { applyCurrentValue(value, it) },
            onError = ::onGoogleTranslateUpdateError,
            request = RequestColabo2ChatSendienceU009(
                userId = BizPref.Config.getUserId(context),
                deviceId = BizPref.Config.getRGSN_DTTM(context),
                useYn = value,
                roomSrno = roomSrno
            )
        )
    }

    fun upsertDatabaseTranslationStatus(roomSrno: String){
        viewModelScope.launch(dispatcher) {
            // This runs on the injected dispatcher. Any failure in the upsert is logged and
            // swallowed, so the caller is never told it failed.
            try {
                // Only Translating ("Y") and Stop ("N") are written. Loading or any other state
                // leaves the stored status untouched, so nothing is saved until one of those two
                // has been emitted.
                val translationStatus = when (googleTranslateUiState.value) {
                    GoogleTranslateChatState.Translating -> "Y"
                    GoogleTranslateChatState.Stop -> "N"
                    else -> return@launch
                }
                chattingRepository.upsertTranslationStatus(
                    translationStatus = translationStatus,
                    roomSrno = roomSrno
                )
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 완료 : $translationStatus")

            } catch (e: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 에러 : ", e.message, "SG2")
            }
        }
    }

    fun getChatBotInfo(chatbotId: String, roomSrno: String) {
        getChatBotInfoUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onComplete = ::launchChatBot,
            onError = ::reportChatBotError,
            request = RequestChatBotInfoR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                chatbotId,
                roomSrno
            )
        )
    }

    fun getUserProfile() {
        getProfileUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onComplete = ::applyProfilePopup,
            onError = ::onProfileError,
            request = RequestColabo2UserPrflR002(
                userId = BizPref.Config.getUserId(context),
                deviceId =  BizPref.Config.getRGSN_DTTM(context),
                user = BizPref.Config.getUserId(context).let { userId ->
                    // The profile search id is sent encrypted when the deploy setting asks for it
                    if (deployList.ENC_PRFL_SEARCH.isNotNullOrEmpty()) {
                        AES256Util.aesEncodeWithCurrentTime(userId)
                    } else {
                        userId
                    }
                }
            )
        )
    }
}
