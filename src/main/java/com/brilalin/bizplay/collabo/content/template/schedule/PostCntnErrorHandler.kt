/*
 * Logs a failure while loading post content through ErrorLogger, tagged LMH; nothing else happens.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import logging.ErrorLogger

class PostCntnErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        ErrorLogger.log("get PostCntn Error ", e, "LMH")
    }
}
