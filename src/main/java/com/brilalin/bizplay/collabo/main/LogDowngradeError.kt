/*
 * Logs a failed status-change request with its message under the SG2 tag.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

internal fun logDowngradeError(throwable: Throwable) {
    ErrorLogger.log("RequestInttStatusU001 error: ", throwable.message, "SG2")
}
