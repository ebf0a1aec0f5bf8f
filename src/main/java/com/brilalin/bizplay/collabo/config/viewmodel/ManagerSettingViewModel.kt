/*
 * Backs the team manager screen: pending join requests, approving or refusing them, and sending
 * e-mail invitations. Creating the ViewModel starts requestJoinR001, whose result fills three
 * LiveData fields. Approving or refusing reloads that list on success. Errors from the approval
 * and invite calls, and the invite confirmation, go out as one-shot sideEffect events, while
 * errors loading the list are only logged.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.invite.RequestFlowTeamInvtC001
import com.data.remote.dto.invite.RequestJoinU001
import com.domain.usecase.invite.GetJoinListUseCase
import com.domain.usecase.invite.SetJoinRequestModifyUseCase
import com.domain.usecase.invite.SetTeamJoinRequestUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.ManagerSettingActivity.ManagerSettingViewEvent
import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalData
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Team manager screen: the pending sign-up requests (approve / refuse) and e-mail invitations.
 */
@HiltViewModel
class ManagerSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val configRepository: ConfigRepository,
    private val getJoinListUseCase: GetJoinListUseCase,
    private val setJoinRequestModifyUseCase: SetJoinRequestModifyUseCase,
    private val setTeamJoinRequestUseCase: SetTeamJoinRequestUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _awaitingApprovalCount = MutableLiveData<String?>()
    val awaitingApprovalCount: LiveData<String?> = _awaitingApprovalCount

    private val _awaitingApprovalList = MutableLiveData<List<AwaitingApprovalData>?>()
    val awaitingApprovalList: LiveData<List<AwaitingApprovalData>?> = _awaitingApprovalList

    /**
     * Built from a string resource with the team name put into it.
     */
    private val _descriptionTitle = MutableLiveData<String?>()
    val descriptionTitle: LiveData<String?> = _descriptionTitle

    private val _shareUrl = MutableLiveData<String?>()
    val shareUrl: LiveData<String?> = _shareUrl

    /**
     * Has no replay, so events emitted while nothing collects are dropped. emit suspends until
     * current collectors take the event, which is why every emit runs inside a launch.
     */
    private val _sideEffect = MutableSharedFlow<ManagerSettingViewEvent>()
    val sideEffect: SharedFlow<ManagerSettingViewEvent> = _sideEffect.asSharedFlow()

    init {
        requestJoinR001()
    }

    /**
     * Pending sign-up requests of the team.
     */
    fun requestJoinR001() {
        // LiveData.value may be set only on the main thread, so onSuccess has to be called there.
        getJoinListUseCase.execute(
            scope = viewModelScope,
            params = Unit,
            onSuccess = { response ->
                _awaitingApprovalCount.value = response.joinCnt
                _descriptionTitle.value = context.getString(R.string.MORE_A_004, response.teamNm)
                _awaitingApprovalList.value = response.joinRec.map { it.toAwaitingApprovalData(formatReqDttm(it.reqDttm)) }
            },
            onError = { PrintLog.printException(it) },
        )
    }

    /**
     * Approves (joinYn) or refuses one request, then reloads the list.
     */
    fun requestJoinU001(item: AwaitingApprovalData, joinYn: Boolean) {
        // stts is Y to approve and N to refuse. The request also names the signed-in user and the
        // applicant.
        val request = RequestJoinU001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            stts = if (joinYn) "Y" else "N",
            rcvrUserId = item.rcvrUserId
        )
        // The list is reloaded only on success, so the handled row leaves the screen. On error the
        // list stays as it is and the message is toasted, as empty text if the exception has none.
        setJoinRequestModifyUseCase.execute(
            scope = viewModelScope,
            params = request,
            onSuccess = { requestJoinR001() },
            onError = { e -> viewModelScope.launch { _sideEffect.emit(ManagerSettingViewEvent.ShowToast(e.message.orEmpty())) } },
        )
    }

    /**
     * Sends the invitation mails; the typed addresses are cleared when it went through.
     */
    fun requestInviteC001(emailList: List<RequestFlowTeamInvtC001.InvtEmail>) {
        setTeamJoinRequestUseCase.execute(
            scope = viewModelScope,
            params = emailList,
            onSuccess = {
                viewModelScope.launch {
                    // Both events are sent in one coroutine, so the toast goes out before the
                    // clear-list event.
                    _sideEffect.emit(ManagerSettingViewEvent.ShowToast(context.getString(R.string.MORE_A_042)))
                    _sideEffect.emit(ManagerSettingViewEvent.ClearEmailList)
                }
            },
            onError = { e -> viewModelScope.launch { _sideEffect.emit(ManagerSettingViewEvent.ShowToast(e.message.orEmpty())) } },
        )
    }

    /**
     * yyyyMMddHHmmss (or a prefix of it) to yyyy.MM.dd; any other text is shown as it is.
     */
    private fun formatReqDttm(reqDttm: String): String {
        // Under eight characters there is no full date to parse, so the text is returned
        // unchanged.
        if (reqDttm.length < 8) return reqDttm
        return runCatching {
            // SimpleDateFormat is lenient by default, so out-of-range digits roll over instead of
            // failing; month 13 becomes January of the next year. Only text that cannot be parsed
            // falls back to the input.
            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(reqDttm.substring(0, 8))
            // runCatching covers date!!: a null would throw, and the original text would be
            // returned.
            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date!!)
        }.getOrDefault(reqDttm)
    }
}
