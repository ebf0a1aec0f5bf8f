/*
 * Fetches the user's purchase record, validates it, stores its purchase flag and first plan's id
 * and name in preferences, saves its function deploy list, then publishes the record. Observers
 * read it through a read-only LiveData, and funcDeployList is reread after each save. Any failure
 * is only logged, so observers get no new value.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyPostViewModel @Inject constructor(
    private val buyR001UseCase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,

    @ApplicationContext
    private val appContext: Context,

): BaseViewModel() {
    private val buyR001Response : MutableLiveData<ResponseColabo2BuyR001> = MutableLiveData()
    val responseBuyR001 : LiveData<ResponseColabo2BuyR001>
        get() = buyR001Response

    /**
     * Filled once at construction from stored data; getBuyR001 replaces it only after a successful
     * fetch.
     */
    var funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    fun getBuyR001() {
        viewModelScope.launch {
            buyR001UseCase.invoke()
            .map {
                if(isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw IllegalStateException("Check failed.")
                }
                it.respData.first()
            }.onEach {
                BizPref.Config.putUSER_BUY_YN(appContext, it.buyYn)
                BizPref.Config.putPLAN_ID(appContext, it.planRes.first().planId)
                BizPref.Config.putPLAN_NAME(appContext, it.planRes.first().planName)

                // Saving before reading back makes the property hold the list just received.
                setFuncDeployListUseCase(it.funcDeployList)
                funcDeployList = getFuncDeployListUseCase()

                // This runs in viewModelScope's main-thread context, so the value can be set
                // directly rather than posted.
                buyR001Response.value = it
            }.catch {
                PrintLog.printSingleLog("Editor3PostViewModel", it.toString())
            }.collect()
        }
    }
}
