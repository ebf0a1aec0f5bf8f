/*
 * Holds task status codes and helpers that turn a status string into a "Y"/"N" flag for each code.
 */
package com.brilalin.bizplay.collabo.task

object TaskConst {
    const val REQUEST = "0"
    const val PROGRESS = "1"
    const val COMPLETE = "2"
    const val HOLD = "3"
    const val FEEDBACK = "4"
    fun isStatusYnRequest(stts: String) = isStatusYn(stts, REQUEST)
    fun isStatusYnProgress(stts: String) = isStatusYn(stts, PROGRESS)
    fun isStatusYnComplete(stts: String) = isStatusYn(stts, COMPLETE)
    fun isStatusYnHold(stts: String) = isStatusYn(stts, HOLD)
    fun isStatusYnFeedback(stts: String) = isStatusYn(stts, FEEDBACK)
    /**
     * Uses a substring match, so a string listing several codes flags each one, e.g.
     * isStatusYnComplete("0,2") gives "Y" because "0,2" contains "2".
     */
    fun isStatusYn(stts: String, STATUS: String) = if (stts.contains(STATUS)) "Y" else "N"

    /**
     * These codes reuse the same strings as the status codes above, so callers must keep the two
     * sets apart.
     */
    const val GB_MY = "1"
    const val GB_REQUEST = "2"
    const val GB_ALL = "3"
}
