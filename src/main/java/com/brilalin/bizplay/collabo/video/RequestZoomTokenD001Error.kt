/*
 * Writes a D001 token request failure, with its throwable, to the file logger.
 */
package com.brilalin.bizplay.collabo.video

import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

fun VideoViewModel.requestZoomTokenD001Error(collector: FlowCollector<Unit>, e: Throwable) {
    FileLogger.log("requestZoomTokenD001 error : ", e, "DEV_B")
}
