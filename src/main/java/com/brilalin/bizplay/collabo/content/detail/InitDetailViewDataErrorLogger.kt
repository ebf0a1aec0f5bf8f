/*
 * Logs a detail-data initialization failure, passing only the exception message and the tag "SG2".
 */
package com.brilalin.bizplay.collabo.content.detail

import util.ErrorLogger

internal object InitDetailViewDataErrorLogger {

    fun handle(e: Throwable) {
        ErrorLogger.log("initDetailViewData Error : ", e.message, "SG2")
    }

}
