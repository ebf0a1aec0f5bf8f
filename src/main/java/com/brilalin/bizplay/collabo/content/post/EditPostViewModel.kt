/*
 * Loads the user's purchase data and ends a project for the post editing screen. getBuyR001
 * fetches purchase data and validates it through checkResponseFailed. It then writes the buy flag
 * and the first plan into BizPref, saves the deploy list and publishes the response.
 * updateShutdownProject sends a status update built from preference values and signals success
 * through completedShutdown. In both flows, any failure is logged in catch and nothing is
 * published.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.content.post.data.ResponseProjectStatusUpdate
import com.brilalin.bizplay.collabo.content.post.projectStatus.ProjectStatusRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import core.model.ResponseColabo2BuyR001

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class EditPostViewModel @Inject constructor(
    private val repository: ProjectStatusRepository,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * One-shot event carrying the three arguments of updateShutdownProject, in the same order,
     * once the status update succeeds.
     */
    val completedShutdown = SingleLiveEvent<Triple<String, String, String>>()
    private val _responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()
    val responseBuyR001: LiveData<ResponseColabo2BuyR001> get() = _responseBuyR001

    /**
     * Defaults to false when the saved state has no PROJECT_END entry.
     */
    val isShutdown = savedStateHandle.get<Boolean?>("PROJECT_END") ?: false
    /**
     * Read once at construction and refreshed only after getBuyR001 saves a new list.
     */
    var funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()


    fun getBuyR001() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning LiveData.value below is
            // allowed.
            getBuyR001Usecase.invoke().map { checkResponseFailed(it) }.onEach { response ->
                BizPref.Config.putUSER_BUY_YN(context, response.buyYn)
                // If planRes is empty, first() throws, the catch below only logs it, and the later
                // steps and the LiveData update are skipped.
                BizPref.Config.putPLAN_ID(context, response.planRes.first().planId)
                BizPref.Config.putPLAN_NAME(context, response.planRes.first().planName)
                setFuncDeployListUseCase(response.funcDeployList)
                // Re-reads after saving, so the field holds what the use case returns rather than
                // the raw response list.
                funcDeployList = getFuncDeployListUseCase.invoke()
                _responseBuyR001.value = response
            }.catch { error ->
                PrintLog.printSingleLog("Editor3PostViewModel", "$error")
            }.collect()
        }

    }

    /**
     * Throws when the server reports an error; otherwise returns the first respData item, and an
     * empty list also throws.
     */
    private fun checkResponseFailed(baseResponseK: BaseResponseK<ResponseColabo2BuyR001>): ResponseColabo2BuyR001 {
        if (isResponseError(baseResponseK.resultCd, baseResponseK.resultMsg, baseResponseK.debug)) {
            throw IllegalStateException("Check failed.")
        }
        return baseResponseK.respData.first()
    }

    fun updateShutdownProject(tranCd: String, colaboSrno: String, colaboCommtSrno: String): Job =
        viewModelScope.launch {

            val ptlId = BizPref.Config.getPtlId(context)
            val channelId = BizPref.Config.getChannelId(context)
            repository.updateProjectStatus("E", colaboSrno, ptlId, channelId)
                .map { check(!isResponseError(it.resultCd, it.resultMsg, it.debug)) { "Check failed." } }.onEach {
                    completedShutdown.value = Triple(tranCd, colaboSrno, colaboCommtSrno)
                }.catch { throwable ->
                    ChattingErrorLogger.logException(throwable)
                }.collect()
        }

    private fun checkResponseFailed(responseProjectStatusUpdate: ResponseProjectStatusUpdate) =
        when {
            isResponseError(
                responseProjectStatusUpdate.resultCd,
                responseProjectStatusUpdate.resultMsg
            ) -> {
                throw Throwable(responseProjectStatusUpdate.resultMsg)
            }

            else -> {
                responseProjectStatusUpdate.respData[0]
            }
        }
}
