/*
 * Logs a participant-list failure as a new Exception carrying only the original message.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

internal fun handleParticipantListError(e: Throwable) {
    PrintLog.printException(Exception(e.message))
}
