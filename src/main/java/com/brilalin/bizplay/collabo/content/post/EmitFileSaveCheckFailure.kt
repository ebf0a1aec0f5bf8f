/*
 * Emits true, as the limit check does for flag "N", then logs the message.
 */
package com.brilalin.bizplay.collabo.content.post

import logging.ErrorLogger

private suspend fun PostDetailViewModel.emitFileSaveCheckFailure(e: Throwable) {
    booleanEvents.emit(true)
    ErrorLogger.log("checkFileSaveEnable : ", e.message, "SG2")
}
