/*
 * Backs a user-information screen. At construction it builds a view state of read-only StateFlows
 * from preferences, the feature deploy list and the device build, then starts one profile fetch
 * whose mapped result is pushed into the state's profile flow. The UI reads viewState and collects
 * event. copyText turns the current state into plain text, puts it on the clipboard and signals
 * success through the event flow. Property initializers run in declaration order, so
 * funcDeployList and viewStateImpl are ready before init starts the fetch.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.UserInfoItem
import core.model.home.ProfilePopupData

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserInfoViewModel @Inject constructor(
        @ApplicationContext val context: Context,
        private val clipboardManager: ClipboardManager,
        private val getUserProfileUseCase: GetProfileUseCase,
        private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {

    /**
     * Read once at construction. Both the editor-version visibility and the profile request's
     * encryption choice depend on it, so it must stay declared above viewStateImpl.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()

    /**
     * One-shot events for the UI, kept separate from the persistent state flows.
     */
    sealed interface UserInfoViewEvent : BaseEvent {
        data object SuccessCopyClipboard : UserInfoViewEvent
    }

    /**
     * Holds the screen state. Only the profile and device flows are mutable here, and the
     * ViewModel writes the profile once the fetch succeeds.
     */
    class UserInfoViewStateImpl(
        override val appVersion: StateFlow<String>,
        override val isEditorVersionVisible: StateFlow<Boolean>,
        override val editorVersion: StateFlow<String>,
        val simpleUserInfo: SimpleUserInfo,
    ) : UserInfoViewState {

        /**
         * Starts as an empty UserInfoItem(), so collectors and buildUserInfoText see defaults
         * until the fetch emits.
         */
        val _userProfile: MutableStateFlow<UserInfoItem> = MutableStateFlow(UserInfoItem())
        override val userProfile: StateFlow<UserInfoItem>
            get() = _userProfile

        /**
         * Built from the device model and OS release, e.g. model M on release 14 gives "M (14)".
         * Nothing in this class writes it later.
         */
        val _deviceId: MutableStateFlow<String> =
            MutableStateFlow("${Build.MODEL} (${Build.VERSION.RELEASE})")
        override val deviceId: StateFlow<String>
            get() = _deviceId

        /**
         * Snapshots the current flow values at call time, so the text reflects only the profile
         * that has arrived so far. Captions come from string resources, blocks are separated by a
         * blank line, and each field sits on its own line.
         */
        fun buildUserInfoText(context: Context): String {
            val profile = userProfile.value
            val profileCaption = context.getString(R.string.SETTING_A_158)
            val deviceId = deviceId.value
            val deviceIdCaption = context.getString(R.string.SETTING_A_159)
            val appVersion = appVersion.value
            val appVersionCaption = context.getString(R.string.SETTING_A_160)
            val gubun = profile.gubun
            val emplId = profile.emplId
            val emplNm = profile.emplNm
            val emplUrl = profile.emplUrl
            val simpleInfoCaption = context.getString(R.string.SETTING_A_161)
            val userId = profile.userId
            val userNm = profile.userNm
            val userEmail = profile.userEmail

            return buildString {
                append("$profileCaption\n")
                append("$deviceId\n\n")
                append("$deviceIdCaption\n")
                append("$appVersion\n\n")
                append("$appVersionCaption")
                append("\n$gubun")
                append("\n$emplId")
                append("\n$emplNm")
                append("\n$emplUrl")
                append("\n\n$simpleInfoCaption")
                append("\n$userId")
                append("\n$userNm")
                append("\n$userEmail")
            }
        }

        /**
         * Identifies the user for the profile request. Both values are read from preferences when
         * the ViewModel is built.
         */
        data class SimpleUserInfo(
            val userId: String,
            val rgsnDttm: String
        )

    }

    /**
     * Read-only contract exposed to the UI, hiding the mutable backing flows of
     * UserInfoViewStateImpl.
     */
    interface UserInfoViewState {
        val appVersion: StateFlow<String>
        val userProfile: StateFlow<UserInfoItem>
        val editorVersion: StateFlow<String>
        val isEditorVersionVisible: StateFlow<Boolean>
        val deviceId: StateFlow<String>
    }

    /**
     * Initial values are computed once here. The build-label suffix picks one of two string
     * resources by Conf.DEBUG. Visibility follows whether EDITOR3_MOB_USE_WEB_CACHE passes
     * isNotNullOrBlank. editorVersion joins two preference values with a dot, so 3 and 5 give
     * "3.5". Nothing here changes these flows afterwards.
     */
    private val viewStateImpl = UserInfoViewStateImpl(
        appVersion = MutableStateFlow(
            "1.4.7 (Build 131 ${
                if (Conf.DEBUG) context.getString(R.string.SETTING_A_013) else context.getString(
                    R.string.SETTING_A_014)
            })"
        ),
        isEditorVersionVisible = MutableStateFlow(funcDeployList.EDITOR3_MOB_USE_WEB_CACHE.isNotNullOrBlank()),
        editorVersion = MutableStateFlow("${BizPref.Config.getEditorVersion(context)}.${BizPref.Config.getEditorDate(context)}"),
        simpleUserInfo = UserInfoViewStateImpl.SimpleUserInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )
    )
    /**
     * Typed as the interface so consumers get only read-only flows.
     */
    val viewState: UserInfoViewState = viewStateImpl

    private val eventFlow = MutableEventFlow<UserInfoViewEvent>()
    val event: EventFlow<UserInfoViewEvent> get() = eventFlow.asEventFlow()

    /**
     * Runs after all property initializers above, so the fetch can read viewStateImpl and
     * funcDeployList.
     */
    init {
        getUserProfile()
    }

    /**
     * Sends userId and rgsnDttm from preferences. The third request field is the userId encrypted
     * with the current time when ENC_PRFL_SEARCH is non-empty, otherwise the plain userId. The
     * ProfilePopupData response is mapped to UserInfoItem before onSuccess receives it.
     */
    private fun getUserProfile() {
        getUserProfileUseCase.execute(

            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,

            params = RequestColabo2UserPrflR002(
                viewStateImpl.simpleUserInfo.userId,
                viewStateImpl.simpleUserInfo.rgsnDttm,
                if (!TextUtils.isEmpty(funcDeployList.ENC_PRFL_SEARCH)) AES256Util.aesEncodeWithCurrentTime(viewStateImpl.simpleUserInfo.userId) else viewStateImpl.simpleUserInfo.userId
            ),
            mapper = { profile: ProfilePopupData -> profile.mapperToUserInfo() },
            onSuccess = { data ->
                viewModelScope.launch { viewStateImpl._userProfile.emit(data) }
            },
            onError = {
                run {
                    // Only a ResponseErrorException sets a global error message. Any other error
                    // leaves the profile at its empty default with no message.
                    if (it is ResponseErrorException) {
                        setGlobalErrorMessage(it.isResponseError)
                        // The label exits the onError lambda passed to execute, not just the run
                        // block.
                        return@execute
                    }
                }
            }
        )
    }

    /**
     * Sets the primary clip synchronously, then emits SuccessCopyClipboard in viewModelScope so
     * the UI can confirm. The event is emitted only if setPrimaryClip returns without throwing.
     */
    fun copyText() {
        // The label only describes the clip; the text from buildUserInfoText is the payload.
        val clipData = ClipData.newPlainText("flow clip label", viewStateImpl.buildUserInfoText(context))
        clipboardManager.setPrimaryClip(clipData)

        viewModelScope.launch {
            eventFlow.emit(UserInfoViewEvent.SuccessCopyClipboard)
        }
    }
}
