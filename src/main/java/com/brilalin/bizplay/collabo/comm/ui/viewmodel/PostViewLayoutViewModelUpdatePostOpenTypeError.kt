/*
 * Logs an open-type update failure's message through ErrorLogger with a fixed prefix and tag,
 * without rethrowing.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import logging.ErrorLogger

internal class PostViewLayoutViewModelUpdatePostOpenTypeError constructor() {

    fun run(e: Throwable) {
        ErrorLogger.logError("updatePostOpenType Error : ", e.message, "SG2")
    }
}
