/*
 * Asks the server whether recent chat messages contain foreign-language text and turns the answer
 * into a Google-translate state on the view model. run() trims each qualifying message, joins them
 * into one request body and sends it through the use case on the view model's scope. The success
 * and error handlers are extensions on the view model, so they read and update its state directly.
 * An empty list goes straight to NotUse without any request.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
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

internal class RequestForeignLanguageExistCoroutine(private val list: List<ChatMessageItem>,
                                                    private val model: RenewalChattingViewModel)
    : Runnable{

    /**
     * A positive answer shows Detected when translation is off; when translation is already on,
     * the translation action runs for the same list inside viewModelScope. A negative answer sets
     * NotUse.
     */
    private fun RenewalChattingViewModel.handleExistResult(list: List<ChatMessageItem>, isExist: Boolean) {
        if (isExist) {
            if (!flagState.isUseTranslation) {
                updateGoogleTranslateState(GoogleTranslateChatState.Detected)
            } else {
                viewModelScope.launch {
                    RequestForeignLanguageExistAction(list, this@handleExistResult).execute()
                }
            }
        } else {
            updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
        }
    }

    /**
     * Only a ResponseErrorException raises a global error message from its code; every error is
     * logged.
     */
    private fun RenewalChattingViewModel.handleExistError(error: Throwable) {
        if (error is ResponseErrorException) {
            setGlobalErrorMessage(error.isResponseError)
        }
        SsoLogger.printLog("requestForeignLanguageExist Error : ", error.message, " ", "SG2")
    }

    override fun run() {

        if (list.isEmpty()) {
            model.updateGoogleTranslateState(GoogleTranslateChatState.NotUse)
            return
        }

        // Locking on the list keeps other code that synchronizes on the same list from changing it
        // during the filter. Each kept message contributes at most 30 characters, and null content
        // becomes an empty entry that still gets a separator; for example, "Hi" and null join to
        // "Hi<?>".
        val cntn = synchronized(list) {
            list.filter { it.isGoogleTranslationMessage(model.funcDeployList.isChatRenewal()) }.map {
                it.cntn?.take(30).orEmpty()
            }.also {
                PrintLog.printSingleLog("SG2", "requestForeignLanguageExist filter : ${it.size}")
            }.joinToString("<?>")
        }

        PrintLog.printSingleLog("SG2", "requestForeignLanguageExist cntn : $cntn")

        model.getForeignLanguageExistUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = model.viewModelScope,
            params = RequestActForeignLanguageExist(
                userId = BizPref.Config.getUserId(model.context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(model.context),
                context = cntn,
                targetLanguage = LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(model.context)),
            ),
            onSuccess = {
                model.handleExistResult(list, it)
            },
            onError = {
                model.handleExistError(it)
            },
        )
    }
}
