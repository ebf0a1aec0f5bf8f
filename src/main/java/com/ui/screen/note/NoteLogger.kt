package com.ui.screen.note

import com.brilalin.sws.comm.debug.PrintLog

object NoteLogger {
    @JvmStatic
    fun logList(
        list: List<Any>,
        listName: String,
        tag: String,
        parentList: List<Any>,
        parentTag: String
    ) {
        // Only tag followed by parentList is logged; list and listName are ignored.
        PrintLog.printSingleLog(
            parentTag,
            StringBuilder(tag).append(parentList).toString()
        )
    }
}
