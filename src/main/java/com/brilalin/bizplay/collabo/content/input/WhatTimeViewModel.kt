/*
 * Each loadWhatTimeUrl call emits one URL on an event flow. For Morning Mate it first fetches the
 * current continent through the use case and maps it to a meeting URL. Otherwise it emits a fixed
 * onboarding URL. An empty string is emitted when the request fails or no URL applies.
 */
package com.brilalin.bizplay.collabo.content.input

import androidx.lifecycle.viewModelScope

import app.error.ErrorLogger

import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.brilalin.bizplay.collabo.content.input.usecase.GetCurrentContinentUseCase
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.conf.Conf

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Resolves the WhatTime page URL; for Morning Mate it depends on the current continent.
 */
@HiltViewModel
class WhatTimeViewModel @Inject constructor(
    private val continentUseCase: GetCurrentContinentUseCase
): BaseViewModel() {

    /**
     * Kept private so that only this ViewModel emits; observers get the read-only whatTimeUrl.
     */
    private val urlFlow: MutableEventFlow<String> = MutableEventFlow()
    val whatTimeUrl: EventFlow<String>
        get() = urlFlow

    fun loadWhatTimeUrl() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            if (Conf.IS_MORNING_MATE) {
                continentUseCase(RequestCurrentContinent()).map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug))
                        // Turns an error response into an exception so that the catch below emits
                        // "".
                        throw IllegalStateException(response.resultMsg.toString())

                    // Only the first entry is used, and an empty list gives null. EU and AF map to
                    // morningmate2, and any other continent outside AS maps to morningmate1.
                    response.respData.firstOrNull()?.let { mateData ->
                        when (mateData.continent) {
                            "EU", "AF" -> "https://whattime.co.kr/morningmate2/meeting"
                            "AS" -> {
                                // The region check ignores case, so "jp" gives morningmate3, while
                                // any other Asian region yields "".
                                if (mateData.region.uppercase() == "JP") {
                                    "https://whattime.co.kr/morningmate3/meeting"
                                } else {
                                    ""
                                }
                            }
                            else -> "https://whattime.co.kr/morningmate1/meeting"
                        }
                    }
                }.onEach {
                    ErrorLogger.printLog("getWhatTimeUrl : ", it, "SG2")
                    // A null from the map step is emitted as "".
                    urlFlow.emit(it ?: "")
                }.catch {
                    ErrorLogger.printLog("getWhatTimeUrl error : ", it.message, "SG2")
                    // This catch sits before collect, so it handles errors thrown in map or onEach
                    // and emits "".
                    urlFlow.emit("")
                }.collect()
            } else {
                // Apps that are not Morning Mate skip the network request and always get this
                // fixed URL.
                urlFlow.emit("https://whattime.co.kr/helpme/flowonboarding")
            }
        }
    }
}
