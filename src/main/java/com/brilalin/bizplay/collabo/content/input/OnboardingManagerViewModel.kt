/*
 * Fetches the onboarding status through GetBuyR001UseCase and publishes whether it counts as
 * complete as a Boolean event for the screen. checkOnboardingStatus launches in viewModelScope,
 * maps the response to the first entry's stts, writes the comparison into statusEvent, and logs
 * any failure instead of emitting a value.
 */
package com.brilalin.bizplay.collabo.content.input

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingManagerViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val buyR001UseCase: GetBuyR001UseCase,
) : BaseViewModel()
{
    /**
     * Only checkOnboardingStatus writes this, and observers see it through the read-only
     * isStatusActive.
     */
    private val statusEvent = SingleLiveEvent<Boolean>()

    val isStatusActive: LiveData<Boolean>
        get() = statusEvent

    fun checkOnboardingStatus() {
        viewModelScope.launch {
            buyR001UseCase()
                .map { result ->
                    if(isResponseError(result.resultCd, result.resultMsg, result.debug)) {
                        // Throwing here sends error responses to catch, so nothing is emitted and
                        // statusEvent keeps its previous value.
                        throw IllegalStateException(result.resultMsg.toString())
                    }
                    // first() throws NoSuchElementException when respData is empty, which also
                    // ends in the catch block without emitting.
                    return@map result.respData.first().stts
                }.onEach { stts ->
                    // "SP_E0" 상태가 아니면 완료된 것으로 간주 (true)
                    statusEvent.value = stts != "SP_E0"
                }.catch { error ->
                    ErrorLogger.printLog("checkOnboardingStatus Error : ", error.message, "SG2")
                }.collect()
        }
    }
}
