/*
 * Handles uncaught exceptions for PostDetailViewModel coroutines. Each exception is logged and,
 * when Conf.isCloud() is true, also reported as an analytics event with its text. A new coroutine
 * is then started in the view model's scope to run the view model handler that matches the
 * exception type.
 */
package com.brilalin.bizplay.collabo.content.post

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.data.model.FlowDeliveryMessageException

import java.io.IOException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The key is supplied by the caller and becomes this element's key in the coroutine context.
 */
class PostDetailExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PostDetailViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PrintLog.printErrorLog("DEV", "EXCEPTION $exception")
        if (Conf.isCloud()) {
            EventUtil.logGAEvent(
                "AOS_EXCEPTION_POST_DETAIL_VIEWMODEL",
                Bundle().apply {
                    putString("exception", exception.toString())
                }
            )
        }
        // The when takes the first matching branch, so FlowDeliveryMessageException is tested
        // before IOException, and any other Throwable goes to handleUnexpectedError.
        when (exception) {
            is FlowDeliveryMessageException -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleFlowDeliveryMessageError(exception)
                }
            }
            is IOException -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleIoError(exception)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleUnexpectedError()
                }
            }
        }
    }
}
