/*
 * Hands a post-list failure to PrintLog for exception logging.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.sws.comm.debug.PrintLog

private fun logPostListError(e: Throwable) {
    PrintLog.printException(e)
}
