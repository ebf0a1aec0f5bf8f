/*
 * Logs post-content loading failures through ErrorLogger under a fixed label.
 */
package com.brilalin.bizplay.collabo.content.post

import logging.ErrorLogger

internal class HtmlCntnErrorHandler {

    suspend fun handleError(e: Throwable) {
        ErrorLogger.log("get PostCntn Error ", e, "XYZ")
    }
}
