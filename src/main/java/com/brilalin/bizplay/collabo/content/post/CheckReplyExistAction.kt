/*
 * Asks the reply-check use case whether a remark has replies, and reports the answer as an
 * ExistReply event on the view model's event flow. run builds the request from the stored user id
 * and RGSN_DTTM value plus the three serial numbers. It shows loading while the request runs. On
 * success it emits the answer. On error it logs the failure, may set a global error message, and
 * emits false. Each emission is launched as its own coroutine in viewModelScope.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.viewModelScope
import com.data.remote.dto.reply.RequestActCheckReplyExist
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import kotlinx.coroutines.launch
import p.ErrorLogger

/**
 * 답글 존재여부 확인
 */
internal class CheckReplyExistAction(
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private val colaboRemarkSrno: String,
    private val isPinList: Boolean,
    private val viewModel: PostDetailViewModel,
) {
    suspend fun run() {
        // The event is built once, so the success and error paths emit copies with the same serial
        // numbers and isPinList, differing only in existReply.
        val reply = PostDetailEvent.ExistReply(
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno,
            colaboRemarkSrno = colaboRemarkSrno,
            isPinList = isPinList
        )
        // Loading is turned on in onStart and off in onComplete, so the indicator follows the
        // request whether it succeeds or fails.
        viewModel.checkReplyExistUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModel.viewModelScope,
            params = RequestActCheckReplyExist(
                userId = BizPref.Config.getUserId(viewModel.context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(viewModel.context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno
            ),
            onStart = { viewModel.setLoadingVisible(true) },
            // the result is passed on unchanged
            { it },
            onSuccess = { exists -> emitExistReply(reply, exists) },
            onError = { e -> handleReplyCheckError(reply, e) },
            onComplete = { viewModel.setLoadingVisible(false) }
        )
    }

    private fun emitExistReply(reply: PostDetailEvent.ExistReply, exists: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.eventFlow.emit(reply.copy(existReply = exists))
        }
    }

    /**
     * A failed check is reported as existReply = false, so listeners still get an event; only a
     * ResponseErrorException also sets the global error message.
     */
    private fun handleReplyCheckError(reply: PostDetailEvent.ExistReply, e: Throwable) {
        ErrorLogger.log(message = "checkReplyExist : ", t = e.message, tag = "DEV_C")
        if(e is ResponseErrorException) viewModel.setGlobalErrorMessage(e.isResponseError)
        viewModel.viewModelScope.launch {
            viewModel.eventFlow.emit(reply.copy(existReply = false))
        }
    }
}
