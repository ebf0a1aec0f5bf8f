/*
 * Logs the message of a failed notice fetch through ErrorLogger, passing "SG2" as the third
 * argument.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

internal suspend fun MainViewModel.onNoticeError(e: Throwable) {
    ErrorLogger.log("getNotice Error : ",e.message, "SG2")
}
