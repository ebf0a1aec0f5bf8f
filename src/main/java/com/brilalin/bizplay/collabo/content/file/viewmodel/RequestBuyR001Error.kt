/*
 * Logs a failed buy request's error message under the tag "SG2".
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import logging.ErrorLogger

suspend fun onRequestBuyR001Error(e: Throwable) {
    ErrorLogger.log("searchFolders Error: ", e.message, "SG2")
}
