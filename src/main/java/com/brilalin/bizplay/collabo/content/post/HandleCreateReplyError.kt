/*
 * Reports a reply-creation failure: cloud configurations also send an analytics event with the
 * exception text.
 */
package com.brilalin.bizplay.collabo.content.post

import android.os.Bundle
import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf

internal fun handleCreateReplyError(e: Throwable) {
    if (Conf.isCloud()) {
        val snapshotEventBundle: Bundle = Bundle()
        snapshotEventBundle.putString("exception", e.toString())
        EventUtil.logGAEvent("AOS_EXCEPTION_CREATE_REMARK", snapshotEventBundle)
    }
    // A null message is logged as an empty string.
    PrintLog.printSingleLog("CREATE_REMARK ::", e.message ?: "")
}
