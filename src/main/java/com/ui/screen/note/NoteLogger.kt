/*
 * Writes one log line through PrintLog.printSingleLog, tagged with parentTag, whose text is tag
 * followed by the string form of parentList. log, logWithPrefix and printPrefixedLog write the
 * same line, and the last two do it by calling log.
 */
package com.ui.screen.note

import com.brilalin.sws.comm.debug.PrintLog

object NoteLogger {
    @JvmStatic
    fun logList(
        list: List<Any?>,
        listName: String,
        tag: String,
        parentList: List<Any?>,
        parentTag: String
    ) {
        // For tag "A:" and parentList [1, 2], the logged text is "A:[1, 2]".
        PrintLog.printSingleLog(
            parentTag,
            StringBuilder(tag).append(parentList).toString()
        )
    }

    // The callers use these other names for the same log line.
    @JvmStatic
    fun log(list: List<Any?>, listName: String, tag: String, parentList: List<Any?>, parentTag: String) =
        PrintLog.printSingleLog(parentTag, StringBuilder(tag).append(parentList).toString())

    @JvmStatic
    fun logWithPrefix(list: List<Any?>, listName: String, tag: String, parentList: List<Any?>, parentTag: String) =
        log(list, listName, tag, parentList, parentTag)

    @JvmStatic
    fun printPrefixedLog(list: List<Any?>, listName: String, tag: String, parentList: List<Any?>, parentTag: String) =
        log(list, listName, tag, parentList, parentTag)
}
