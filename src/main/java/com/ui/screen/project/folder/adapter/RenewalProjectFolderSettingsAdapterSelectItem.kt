/*
 * Logs a select event, then calls the adapter listener's onSelectItem callback.
 */
package com.ui.screen.project.folder.adapter

import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun RenewalProjectFolderSettingsAdapter.selectItemHandler() {
    PrintLog.printSingleLog(
        "SJH",
        "onEach2 :: onSelectItem"
    )
    listener.onSelectItem()
}
