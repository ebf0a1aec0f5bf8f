/*
 * Logs a failed all-file-list request through ErrorLogger, tagged "DEV".
 */
package com.brilalin.bizplay.collabo.content.gallery

import logging.ErrorLogger

internal fun requestAllFileListError(e: Throwable) {
    ErrorLogger.ERROR("requestAllFileList ERROR ", e, "DEV")
}
