/*
 * Logs the cancellation cause's message, accepting a null cause, and does no other cleanup.
 */
package com.brilalin.bizplay.collabo.file.repository

import com.talrero.ksfc.SsoLogger

internal object UploadFileCancelHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        SsoLogger.log("uploadFile invokeOnCancellation Error: ", throwable?.message, " ", "SG2")
    }

}
