package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.custom.library.ui.SwipeBack.SizeLogger
import com.data.remote.dto.chat.RequestActForeignLanguageExist
import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import kotlinx.coroutines.launch

/** 외국어 감지 결과 처리: 없으면 NotUse, 있으면 번역 미사용 시 Detected, 사용 시 번역 요청 */
internal fun DevChattingViewModel.applyExistResult(list: List<ChatMessageItem>, existLoginLanguage: Boolean) {
    // The same list that was checked is passed on, so translation runs on exactly the messages
    // detection looked at.
    if (existLoginLanguage) {
        if (!flagState.isUseTranslation) {
            // 번역 기능 미사용 시 상태만 변경
            updateGoogleTranslateState(GoogleTranslateChatState.Detected)
        } else {
            // 번역 기능 사용 시 번역 요청
            viewModelScope.launch { RequestForeignLanguageExistAction(list, this@applyExistResult).execute() }
        }
    } else {
        // 번역 대상 없음
        updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
    }
}

/**
 * 번역 감지 오류 처리
 *
 * 응답 오류면 전역 오류 메시지를 설정하고 로그를 남긴다.
 */
internal fun DevChattingViewModel.handleExistError(error: Throwable) {
    // Only server response errors set the global error message; any other failure is just logged.
    if (error is ResponseErrorException) {
        setGlobalErrorMessage(error.isResponseError)
    }
    SsoLogger.log("requestForeignLanguageExist Error : ", error.message, " ", "SG2")
}

/** requestForeignLanguageExist — cntn 기반 외국어 감지 요청 (RequestActForeignLanguageExist) */
fun DevChattingViewModel.requestForeignLanguageExist(list: List<ChatMessageItem>) {
    viewModelScope.launch {
        // An empty list never reaches the API; the state goes straight to NotUse.
        if (list.isEmpty()) {
            // 메시지가 없으면 API 호출 없이 NotUse 상태로 즉시 설정
            updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
        } else {
            // 번역 대상 메시지의 내용을 앞 30자씩 잘라 구분자로 연결
            val cntnList = list
                .filter { it.isGoogleTranslationMessage(funcDeployList.isChatRenewal) }
                .map { it.cntn?.take(30) ?: "" }
            SizeLogger.log("requestForeignLanguageExist filter : ", cntnList.size, "SG2")
            // Each piece is at most 30 chars and a null cntn becomes "", so every filtered message
            // keeps its slot. Example: "Good morning team" and "Hi" become "Good morning
            // team<?>Hi".
            val cntn = cntnList.joinToString("<?>")
            PrintLog.printSingleLog("SG2", "requestForeignLanguageExist cntn : $cntn")

            val requestModel = RequestActForeignLanguageExist(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                cntn,
                LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
            )
            // With CANCEL_AND_RELAUNCH, a repeat call replaces a detection request that is still
            // running.
            getForeignLanguageExistUseCase.execute(
                launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                scope = viewModelScope,
                params = requestModel,
                onSuccess = { applyExistResult(list, it) },
                onError = { handleExistError(it) }
            )
        }
    }
}
