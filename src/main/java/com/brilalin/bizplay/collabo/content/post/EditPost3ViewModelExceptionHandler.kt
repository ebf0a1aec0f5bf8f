/*
 * Catches uncaught exceptions from coroutines that carry this handler in their context and sends
 * them to PostErrorEmitter. handleException is not a suspend function, so the emission runs in a
 * new coroutine on the view model's viewModelScope.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * EditPost3ViewModel의 코루틴 예외를 처리하는 핸들러입니다.
 */
class EditPost3ViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EditPost3ViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context and thread passed in are ignored. The error is always reported through
        // viewModelScope, so reporting stops once that scope is cancelled.
        viewModel.viewModelScope.launch {
            PostErrorEmitter(exception, viewModel).emitError()
        }
    }
}
