/*
 * Used as resume's onCancellation: if the coroutine was already cancelled when resumed, it only
 * logs the cause's message.
 */
package com.brilalin.bizplay.collabo.file.repository

import com.talrero.ksfc.SsoLogger

internal object UploadFileResumeHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        SsoLogger.log("uploadFile suspendCancellableCoroutine Error: ", throwable.message, " ", "SG2")
    }
}
