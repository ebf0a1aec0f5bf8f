/*
 * Looks up a survey answer link for a collaboration and comment, and exposes the outcome as a
 * StateFlow of UiState<String>. getSurveyAnswerLink builds the request from the stored user id and
 * registration time plus the two serial numbers, then runs the repository flow. A response error
 * becomes an exception. The first response item becomes either Success with the result link or an
 * Error carrying a SurveyError.
 */
package com.brilalin.bizplay.collabo.content.survey

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.brilalin.bizplay.collabo.content.survey.data.RequestActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.survey.data.SurveyError
import com.brilalin.bizplay.collabo.content.survey.repository.SurveyRepository
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.data.pref.BizPref

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val surveyRepository: SurveyRepository,
    @ApplicationContext private val context: Context
): BaseViewModel() {
    /**
     * Loading is only the initial value; later calls do not reset it, so observers keep the
     * previous result until the new one is set.
     */
    private val mutableSurveyLink = MutableStateFlow<UiState<String>>(UiState.Loading)
    val surveyLink = mutableSurveyLink.asStateFlow()

    fun getSurveyAnswerLink(
        colaboSrno: String,
        colaboCommtSrno : String
    ) = viewModelScope.launch {
            val dto = RequestActFindSurveyAnswerLink(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno
            )

            surveyRepository.requestFindSurveyAnswerLink(dto)
                .map {
                    // A server-side error becomes an IllegalStateException whose message is the
                    // resultCd, which the catch below turns into UiState.Error.
                    if (isResponseError(it.resultCd, it.resultMsg))
                        throw IllegalStateException(it.resultCd.toString())

                    // An empty respData yields null, which the collector reports as an Error
                    // without a specific SurveyError.
                    it.respData.firstOrNull()
                }
                .onCompletion { }
                .catch {
                    mutableSurveyLink.value = UiState.Error(it)
                }
                .collect {
                    mutableSurveyLink.value =
                        if (it != null) {
                            // Only moveYn equal to "Y" leads to the link check; any other value
                            // falls through to the errCd mapping.
                            if (it.moveYn == "Y") {
                                // 설문 조사 결과로 이동하는 link를 확인하여 없으면 error return
                                if (it.surveyAnswerResultLink.isNullOrEmpty()) UiState.Error<SurveyError>()
                                else UiState.Success(it.surveyAnswerResultLink)
                            } else {
                                // For example, moveYn "N" with errCd equal to
                                // SurveyError.NoParticipate.errCd gives
                                // UiState.Error(SurveyError.NoParticipate); an errCd matching none
                                // of the three gives an Error without a specific SurveyError.
                                when(it.errCd) {
                                    SurveyError.NoParticipate.errCd -> {
                                        UiState.Error(SurveyError.NoParticipate)
                                    }
                                    SurveyError.NoSurvey.errCd -> {
                                        UiState.Error(SurveyError.NoSurvey)
                                    }
                                    SurveyError.NoSurveyAnswer.errCd -> {
                                        UiState.Error(SurveyError.NoSurveyAnswer)
                                    }
                                    else -> UiState.Error<SurveyError>()
                                }
                            }
                        } else UiState.Error<SurveyError>()
                }
    }
}
