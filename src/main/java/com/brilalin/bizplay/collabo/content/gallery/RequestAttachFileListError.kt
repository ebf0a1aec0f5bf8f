/*
 * Logs a failed attach-file-list request through ErrorLogger, tagged "DEV".
 */
package com.brilalin.bizplay.collabo.content.gallery

import logging.ErrorLogger

internal fun requestAttachFileListError(e: Throwable) {
    ErrorLogger.ERROR("requestAttachFileList Error ", e, "DEV")
}
