/*
 * Logs the failure's message through ErrorLogger under a getAlarmData prefix.
 */
package com.brilalin.bizplay.collabo.main

import util.ErrorLogger

internal fun logAlarmSettingError(error: Throwable) {
    ErrorLogger.log("getAlarmData >> ", error.message, "SG2")
}
