/*
 * Sends the user's typed message through one of two repository uploads and reports progress as
 * one-shot events. A flag read from saved state at construction picks the route: the admin route
 * wraps the text in a multi-line block built from string resources and BizPref values, and the
 * employee route sends the raw text with user fields. Both routes run the same flow chain, which
 * emits Loading(), then Success per response, then Loading(false), on contactAdminState.
 */
package com.brilalin.bizplay.collabo.contactadmin.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.contactadmin.data.ContactAdminState
import com.brilalin.bizplay.collabo.contactadmin.data.ContactAdminState.Loading
import com.brilalin.bizplay.collabo.contactadmin.data.ContactAdminState.Success
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowSendSesmail
import com.brilalin.bizplay.collabo.contactadmin.repository.ContactAdminRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.ErrorLogger

@HiltViewModel
class ContactAdminViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val stateHandle: SavedStateHandle,
    private val repository: ContactAdminRepository
) : BaseViewModel() {
    /**
     * Read once at construction; a missing or null extra falls back to false, which sends upload()
     * down the employee route.
     */
    private val admin: Boolean = stateHandle.get<Boolean>("INTENT_EXTRA_IS_ADMIN") ?: false
    /**
     * Read only when an upload starts, so edits made after that do not affect a request already
     * launched; a null value is sent as an empty string.
     */
    val inputData: MutableLiveData<String> = MutableLiveData("")
    private val mutableState: MutableEventFlow<ContactAdminState> = MutableEventFlow()
    /**
     * Read-only view of mutableState, so only this class emits Loading and Success events.
     */
    val contactAdminState: EventFlow<ContactAdminState> = mutableState.asEventFlow()

    val isAdmin: Boolean
        get() = admin

    private fun uploadByAdmin() {
        viewModelScope.launch {
            val bizPref = BizPref.Config
            val titleTxt = context.getString(R.string.HOME_A_129)
            // Each format call fills its resource template with two BizPref values, such as the
            // plan name and plan id here.
            val planTxt = String.format(context.getString(R.string.HOME_A_130), bizPref.getPLAN_NAME(context), bizPref.getPLAN_ID(context))
            val bsnnTxt = String.format(context.getString(R.string.HOME_A_131), bizPref.getBsnnNm(context), bizPref.getUseInttId(context))
            val adminTxt = String.format(context.getString(R.string.HOME_A_132), bizPref.getUserNm(context), bizPref.getUserId(context))
            val dataTxt = String.format(context.getString(R.string.HOME_A_133), inputData.value ?: "")
            // The title comes first, then the four formatted lines, each on its own line after "-
            // ", then a trailing newline; four filled lines A to D give "title\n- A\n- B\n- C\n-
            // D\n".
            val entireTxt = StringBuilder().apply {
                append(titleTxt)
                append("\n- ${planTxt}")
                append("\n- ${bsnnTxt}")
                append("\n- ${adminTxt}")
                append("\n- ${dataTxt}")
                append("\n")
            }.toString()
            // Both plan fields are fixed literals here, independent of the plan values read from
            // BizPref above.
            val request = RequestFlowCnttC001(
                cmnm = bizPref.getBsnnNm(context),
                userNm = bizPref.getUserNm(context),
                eml = bizPref.getEmail(context),
                route = "FREE_TRIAL",
                contactCntn = entireTxt,
                contactType = "FREE_TRIAL"
            )
            // onStart emits Loading() before the request runs; onCompletion runs after catch on
            // both success and failure, so Loading(false) closes every run that finishes.
            repository.uploadByAdmin(request).onStart {
                    mutableState.emit(Loading())
                }.map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) throw IllegalStateException(response.resultMsg.toString())
                    response.respData
                }.onEach {
                    // Emitted once for each response the repository flow delivers.
                    mutableState.emit(Success)
                }.catch { e ->
                    ErrorLogger.log("ContactAdminViewModel upload error : ", e.message, "SG2")
                }.onCompletion {
                    mutableState.emit(Loading(false))
                }.collect()
        }
    }

    private fun uploadByEmployee() {
        viewModelScope.launch {
            val bizPref = BizPref.Config
            // No text block is built on this route; only the raw input goes into cntn, next to two
            // BizPref user values.
            val request = RequestFlowSendSesmail(
                userId = bizPref.getUserId(context),
                rgsnDttm = bizPref.getRGSN_DTTM(context),
                cntn = inputData.value ?: ""
            )
            repository.uploadByEmployee(request).onStart {
                mutableState.emit(Loading())
            }.map { response ->
                if (isResponseError(response.resultCd, response.resultMsg, response.debug)) throw IllegalStateException(response.resultMsg.toString())
                response.respData
            }.onEach {
                // The same event sequence as the admin route, so observers need not know which
                // route ran.
                mutableState.emit(Success)
            }.catch { e ->
                ErrorLogger.log("ContactAdminViewModel upload error : ", e.message, "SG2")
            }.onCompletion {
                mutableState.emit(Loading(false))
            }.collect()
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope, so repeated calls can run uploads at
     * the same time, and each one emits its own Loading and Success events.
     */
    fun upload() {
        if (isAdmin) uploadByAdmin()
        else uploadByEmployee()
    }
}
