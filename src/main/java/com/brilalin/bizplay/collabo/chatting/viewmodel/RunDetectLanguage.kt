/*
 * Asks the server which language recent chat messages are in and turns the answer into a
 * translation state. runDetectLanguage filters the items, joins their text into one request and
 * hands it to the use case. Its success and error callbacks go through the two internal extension
 * functions into private handlers, which either update the Google translate state or log and
 * report the error.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope

import com.custom.library.ui.SwipeBack.SizeLogger
import com.data.remote.dto.chat.RequestDetectLanguage
import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.SsoLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.data.model.ResponseErrorException
import core.data.pref.BizPref

import logging.ErrorLogger

internal fun ChattingViewModel.onDetectLanguageError(e: Throwable) {
    handleDetectLanguageError(this, e)
}

internal fun ChattingViewModel.onDetectLanguageResult(result: String?) {
    handleDetectLanguageResult(this, result)
}

private fun handleDetectLanguageResult(vm: ChattingViewModel, result: String?) {
    ErrorLogger.log("requestDetectLanguage lang : ", result, "SG2")
    val myLang = LanguageUtil.getGoogleTranslationLanguage(
        BizPref.Config.getFLOW_LANGUAGE(vm.context)
    )
    PrintLog.printSingleLog("SG2", "requestDetectLanguage myLang : $myLang")
    // The state is Detected only when a language came back and it differs from the user's,
    // ignoring case. With myLang "ko", a result of "EN" gives Detected, while "KO", null or an
    // empty result give NotUse.
    val state = if (result.isNotNullOrEmpty() && myLang.lowercase() != result?.lowercase()
    ) {
        GoogleTranslateChatState.Detected
    } else {
        GoogleTranslateChatState.NotUse
    }

    vm.updateGoogleTranslateState(state)
}

private fun handleDetectLanguageError(vm: ChattingViewModel, e: Throwable) {
    if (e is ResponseErrorException) {
        // Only a ResponseErrorException carries a flag for the global error message, so other
        // throwables are just logged.
        vm.setGlobalErrorMessage(e.isResponseError)
    }
    SsoLogger.log("requestDetectLanguage Error : ", e.message, " ", "SG2")
}

suspend fun ChattingViewModel.runDetectLanguage(chatItems: List<ChatMessageItem>) {
    // An empty list sends no request and leaves the state unchanged.
    if (chatItems.isEmpty() ) {
        return
    }

    val filterChatList = chatItems.filter {
        it.isGoogleTranslationMessage(funcDeployList.isChatRenewal())
    }
    val cntn = filterChatList.map {
        it.cntn
    }
    SizeLogger.log("requestDetectLanguage filter : ", cntn.size, "SG2")
    // joinToString separates items with ", ", so texts "hi" and "bonjour" become "hi, bonjour". If
    // nothing passes the filter, the request is still sent.
    val cntnString = cntn.joinToString()
    PrintLog.printSingleLog("SG2", "requestDetectLanguage cntn : $cntnString")

    val requestDetectLanguage = RequestDetectLanguage(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        cntn = cntnString
    )

    getDetectLanguageUseCase.execute(
        launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
        scope = viewModelScope,
        params = requestDetectLanguage,
        onSuccess = { onDetectLanguageResult(it) },
        onError = { onDetectLanguageError(it) }
    )
}
