/*
 * Asks the server whether recent chat messages contain a foreign language and turns the answer
 * into a Google translate state. checkForeignLanguage builds the request from translatable
 * messages and runs the use case in viewModelScope. On success it passes the boolean to
 * onExistResult, which sets Detected or NotUse, or launches updateForeignLanguageStatus for the
 * same list when a translation setting exists.
 */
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

internal fun ChattingViewModel.checkForeignLanguage(chatList: List<ChatMessageItem>) {
    // An empty list skips the request entirely and sets NotUse.
    if(chatList.isEmpty()) {
        updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
        return
    }
    // Only messages passing isGoogleTranslationMessage under the current renewal flag are sent,
    // each cut to its first 30 characters, with null content becoming empty.
    val filterData = chatList.filter {
        it.isGoogleTranslationMessage(isRenewal = funcDeployList.isChatRenewal())
    }.map { it.cntn?.take(30).orEmpty() }
    SizeLogger.printLog("requestForeignLanguageExist filter : ", filterData.size, "SG2")
    // Pieces are joined with "<?>", so ["Hi", "Bye"] becomes "Hi<?>Bye"; the request still goes
    // out when no message passed the filter.
    val cntn = filterData.joinToString("<?>")
    PrintLog.printSingleLog("SG2", "requestForeignLanguageExist cntn : $cntn")
    getForeignLanguageExistUseCase.execute(
        launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
        scope = viewModelScope,
        params = RequestActForeignLanguageExist(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            context = cntn,
            targetLanguage = LanguageUtil.getGoogleTranslationLanguage(
                BizPref.Config.getFLOW_LANGUAGE(context)
            )
        ),
        onSuccess = {
            onExistResult(chatList, it)
        },
        onError = {
            if(it is ResponseErrorException) setGlobalErrorMessage(it.isResponseError)
            SsoLogger.printLog("requestForeignLanguageExist Error : ", it.message, " ", "SG2")
        }
    )
}

internal fun ChattingViewModel.onExistResult(chatList: List<ChatMessageItem>, hasLanguage: Boolean) {
    if(hasLanguage) {
        // A detected language with no translation setting only flags Detected; otherwise the
        // listed messages' translation status is refreshed in a new coroutine.
        if(useTranslation.isNullOrEmpty()) {
            updateGoogleTranslateState(GoogleTranslateChatState.Detected)
        } else {
            viewModelScope.launch {
                updateForeignLanguageStatus(chatList)
            }
        }
    } else {
        updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
    }
}
