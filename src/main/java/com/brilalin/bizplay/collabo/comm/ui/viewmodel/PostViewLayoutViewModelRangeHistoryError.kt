/*
 * Logs a range-history failure's message through ErrorLogger with a fixed prefix and tag, without
 * rethrowing.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import logging.ErrorLogger

internal class PostViewLayoutViewModelRangeHistoryError constructor() {

    fun run(e: Throwable) {
        ErrorLogger.logError("getPostRangeHistory Error : ", e.message, "SG2")
    }
}
