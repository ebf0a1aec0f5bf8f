/*
 * Holds the state of a user-invitation screen. Saved-state extras fix the starting page, the
 * origin screen, whether users can be selected and the names already taken part. LiveData fields
 * and an event flow carry clicks, participant changes and the BuyR001 result to the views.
 * requestBuyR001 runs its use case in viewModelScope, turns error responses into exceptions that
 * its catch block logs, and emits only the first data item. extraDetailView stays null until
 * setIntentAndExtrasDetailView is called with the screen's intent.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.organization.invitation.views.BaseUserInvitationActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger

@HiltViewModel
class UserInvitationViewModel @Inject constructor(
    @ApplicationContext private val context: Context, savedStateHandle: SavedStateHandle, private val getBuyR001UseCase: GetBuyR001UseCase, private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {

    //region @Properties
    var intent: Intent? = null
    var extraDetailView: Extra_DetailView? = null
    //endregion

    //region @FunctionList
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()
    var isGuest = false
    /**
     * Has no initializer and is assigned in the init block, so that block must stay below the
     * clickBy declaration, whose initializer runs first.
     */
    var page: BaseUserInvitationActivity.Page
    //endregion

    //region @SavedState
    val selectedParticipants: MutableList<Participant> = arrayListOf()
    /**
     * A missing key gives an empty list rather than null.
     */
    val originalParticipant =
        savedStateHandle.get<List<String>>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PARTICIPANTS") ?: emptyList<String>()

    var hasDvsnTree = true
    val projectName = savedStateHandle.get<String>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME") ?: ""
    /**
     * A missing key gives 0, and isFromChatting is true only when this is 1.
     */
    private val fromScreen = savedStateHandle.get<Int>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM") ?: 0
    private val clickBy = savedStateHandle.get<Int>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY") ?: 0
    /**
     * A missing key leaves selection enabled.
     */
    val selectable = savedStateHandle.get<Boolean>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_SELECTABLE") ?: true
    //endregion

    //region @LiveData
    val dvsnInviteClick = SingleLiveEvent<String>()
    val topDvsnCodes = arrayListOf<String>()
    private val mutableClickedUser = MutableLiveData<Participant>()
    val clickedUser: LiveData<Participant>
        get() = mutableClickedUser
    val refreshVerticalAdapter = MutableLiveData<Unit>()
    private val mutableChangedParticipant = MutableLiveData<Participant>()
    val changedParticipant: LiveData<Participant>
        get() = mutableChangedParticipant
    //endregion

    //region @SharedFlow
    private val mutableResponseBuyR001 = MutableEventFlow<ResponseColabo2BuyR001>()
    val responseBuyR001 = mutableResponseBuyR001.asEventFlow()
    //endregion

    //region @Function
    fun callDvsnInviteClick(dvsnCd: String) {
        // Setting value on a LiveData must happen on the main thread, which also holds for the
        // other setters in this class.
        dvsnInviteClick.value = dvsnCd
    }

    fun callRefreshVerticalAdapter() {
        refreshVerticalAdapter.value = Unit
    }

    fun isFromChatting(): Boolean {
        return fromScreen == 1
    }

    /**
     * 사용자의 작업으로 데이터가 변경된것을 알림
     */
    fun notifyParticipantChanged(participant: Participant) {
        mutableChangedParticipant.value = participant
    }
    //endregion

    //region @ApiCall
    fun requestBuyR001() {
        viewModelScope.launch {
            getBuyR001UseCase()
                .map {
                    // isResponseError is fed the code, message and debug fields; when it reports
                    // an error, error throws an IllegalStateException with resultMsg, which reads
                    // "null" if the message is null.
                    if (isResponseError(
                            it.resultCd, it.resultMsg, it.debug
                        )
                    ) {
                        error(it.resultMsg.toString())
                    }
                    // first throws NoSuchElementException when respData is empty. This exception
                    // and the one above both end up in the catch block, so nothing is emitted for
                    // that call.
                    it.respData.first()
                }
                .onEach {
                    // Only a successfully mapped first item reaches subscribers of
                    // responseBuyR001.
                    mutableResponseBuyR001.emit(it)
                }
                .catch { e ->
                    ErrorLogger.log("requestBuyR001 Error : ", e.message, "SG2")
                }.collect()
        }
    }
    //endregion

    //region @Etc
    fun setIntentAndExtrasDetailView(intent: Intent) {
        this.intent = intent
        // Built from the application context and the intent just stored.
        extraDetailView = Extra_DetailView(context, this.intent)
    }

    fun setClickedUser(user: Participant) {
        mutableClickedUser.value = user
    }

    init {
        // For example, clickBy 0 (also the default when the key is missing) opens
        // OrganizationChart, and any other value, such as 1, opens FlowUser.
        page = if (clickBy == 0) BaseUserInvitationActivity.Page.OrganizationChart else BaseUserInvitationActivity.Page.FlowUser
    }
    //endregion
}
