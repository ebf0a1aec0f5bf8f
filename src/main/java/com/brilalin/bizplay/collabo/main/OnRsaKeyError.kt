/*
 * Logs the message of a failed key fetch through ErrorLogger. No state is changed and nothing is
 * retried.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

internal suspend fun MainViewModel.onRsaKeyError(e: Throwable) {
    ErrorLogger.log("getRsaKey Erro : ", e.message, "SG2")
}
