/*
 * Logs a buy-info load failure under the LoadBuyR001 tag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.brilalin.sws.comm.debug.PrintLog

internal inline fun onBuyInfoLoadError(e: Throwable) {
    PrintLog.printSingleLog("LoadBuyR001", e.toString())
}
