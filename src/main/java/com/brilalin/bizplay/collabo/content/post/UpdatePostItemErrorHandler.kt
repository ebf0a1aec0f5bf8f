/*
 * Logs a failed notification-item update with the exception message and code SG2.
 */
package com.brilalin.bizplay.collabo.content.post

import logging.ErrorLogger

class UpdatePostItemErrorHandler {
    suspend fun handle(e: Throwable) {
        ErrorLogger.log("updateReadNotificationItem Error : ", e.message, "SG2")
    }
}
