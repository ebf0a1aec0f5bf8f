/*
 * Reports a remark-creation failure by logging its message, or an empty string when the message is
 * null. In cloud configurations it also sends the exception text as an analytics event.
 */
package com.brilalin.bizplay.collabo.content.post

import android.os.Bundle
import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf

class CreateRemarkErrorHandler {
    suspend fun run(it: Throwable) {
        if (Conf.isCloud()) {
            val argument = Bundle()
            argument.putString ("exception", it.toString())
            EventUtil.logGAEvent("AOS_EXCEPTION_CREATE_REMARK", argument)
        }
        PrintLog.printSingleLog("CREATE_REMARK ::", it.message ?: "")
    }
}
