/*
 * Logs a failed RequestPlanBasicBuyC001 call and offers an empty string to the channel in place of
 * a code.
 */
package com.brilalin.bizplay.collabo.main

import kotlinx.coroutines.channels.ProducerScope
import logging.ErrorLogger

internal fun ProducerScope<String?>.logProdCdError(
    throwable: Throwable
) {
    ErrorLogger.log("RequestPlanBasicBuyC001 error: ", throwable.message, "SG2")
    trySend("")
}
