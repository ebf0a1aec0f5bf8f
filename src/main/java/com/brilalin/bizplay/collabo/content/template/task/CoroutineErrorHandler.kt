package com.brilalin.bizplay.collabo.content.template.task

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 코루틴 예외를 처리하는 핸들러
 *
 */
class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: Editor3PostViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * 코루틴에서 발생한 예외를 처리합니다.
     *
     * @param context 코루틴 컨텍스트
     * @param exception 발생한 예외
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is handled in a new coroutine on viewModelScope, so the handling is
        // decoupled from the failed coroutine's context, which is not used.
        model.viewModelScope.launch {
            Editor3PostViewModelCeh11(exception, model).run()
        }
    }
}
