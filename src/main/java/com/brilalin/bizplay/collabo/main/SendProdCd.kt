/*
 * Logs the response data and offers its prodCd to the channel without suspending. A null code is
 * sent as an empty string, the same value the error path sends.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.ResponsePlanBasicBuyC001.ResponsePlanBasicBuyC001Data
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<String?>.sendProdCd(
    data: ResponsePlanBasicBuyC001Data
) {
    PrintLog.printSingleLog("SG2", "RequestPlanBasicBuyC001 prodCd: $data")

    with(data) {
        trySend(prodCd ?: "")
    }
}
