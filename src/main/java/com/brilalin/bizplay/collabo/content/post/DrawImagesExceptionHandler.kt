/*
 * Coroutine exception handler whose only response to an uncaught failure is dismissing the
 * activity's progress dialog.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is stored under the key passed in, so adding it to a context replaces any element already
 * held under that key.
 */
class DrawImagesExceptionHandler(
    parent: CoroutineExceptionHandler.Key, private val activity: EditPost3Activity
) : AbstractCoroutineContextElement(parent), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.dismissProgressDialog()
    }
}
