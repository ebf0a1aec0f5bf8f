/*
 * Logs the throwable's string form under a fixed tag; a null throwable logs as "null".
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

internal class FetchMoreReplyOnError{
  suspend fun invoke(e: Throwable?) {
    PrintLog.printSingleLog("FETCH_NOTIFIED_REPLY_LIST ::", e.toString())
  }
}
