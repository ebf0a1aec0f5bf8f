/*
 * Loads one user's business card and keeps the latest result for the screen. On creation it reads
 * the searched user id from the saved state and, if one is present, starts the request.
 * getBusinessCard can also be called again later. Each call collects the repository Flow, emits
 * respData only when the response passes the base class's error check, and logs any exception.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.config.KrxBusinessBottomSheetDialog
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01.ResponseKrxActGetEmplInfmData
import com.brilalin.bizplay.collabo.config.repository.BusinessCardRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * KRX business card of the user given in the dialog's arguments (KEY_SRCH_USER).
 */
@HiltViewModel
class KrxBusinessViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val businessCardRepository: BusinessCardRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * replay = 1 lets a collector that subscribes after the response has arrived, such as a
     * recreated view, still receive the last card list.
     */
    private val _businessCard = MutableSharedFlow<List<ResponseKrxActGetEmplInfmData>>(replay = 1)
    val businessCard: SharedFlow<List<ResponseKrxActGetEmplInfmData>> = _businessCard.asSharedFlow()

    init {
        // With no id in the arguments nothing is loaded, and businessCard emits nothing.
        savedStateHandle.get<String>(KrxBusinessBottomSheetDialog.KEY_SRCH_USER)?.let { getBusinessCard(it) }
    }

    fun getBusinessCard(srchUserId: String) {
        viewModelScope.launch {
            businessCardRepository.getBusinessCardProfile(srchUserId, BizPref.Config.getRGSN_DTTM(context))
                .onEach { response ->
                    if (!isResponseError(response.resultCd, response.resultMsg)) {
                        _businessCard.emit(response.respData)
                    }
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }
}
