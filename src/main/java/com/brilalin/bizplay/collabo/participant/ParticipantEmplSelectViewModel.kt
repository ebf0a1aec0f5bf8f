/*
 * Requests BuyR001 data through the injected use case and posts the first item of a successful
 * response to observers through LiveData.
 */
package com.brilalin.bizplay.collabo.participant

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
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
class ParticipantEmplSelectViewModel @Inject constructor(
    private val getBuyR001Usecase: GetBuyR001UseCase,
    @ApplicationContext private val context: Context
): BaseViewModel() {

    /**
     * Holds the latest successful result and keeps its earlier value when a call fails.
     */
    val responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()

    fun getBuyR001() {
        viewModelScope.launch {
            getBuyR001Usecase().map {
                // check throws IllegalStateException when isResponseError reports an error, so the
                // catch below logs it and nothing is posted.
                check(!isResponseError(it.resultCd, it.resultMsg, it.debug))

                // If respData is empty, first() throws NoSuchElementException, which the catch
                // below also logs.
                it.respData.first()
            }.onEach { result ->
                responseBuyR001.value = result
            }.catch { ex ->
                PrintLog.printSingleLog("ParticipantEmplSelectViewModel ::", "$ex")
            }.collect()
        }
    }
}
