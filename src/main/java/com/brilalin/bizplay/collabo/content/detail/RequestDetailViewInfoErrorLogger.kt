/*
 * Logs a project-detail request failure, passing only the exception message and the tag "SG2".
 */
package com.brilalin.bizplay.collabo.content.detail

import util.ErrorLogger

internal object RequestDetailViewInfoErrorLogger {

    fun handle(e: Throwable) {
        ErrorLogger.log("requestColaboR103 Error : ", e.message, "SG2")
    }

}
