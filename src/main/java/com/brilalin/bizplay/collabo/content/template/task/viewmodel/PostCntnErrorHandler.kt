/*
 * Logs a post content load failure through ErrorLogger without rethrowing it.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import logging.ErrorLogger

class PostCntnErrorHandler {
    suspend fun handle(e: Throwable) {
        ErrorLogger.log("get PostCntn Error ", e, "LMH")
    }
}
