/*
 * On a failed root folder load this only logs, and emits no UI state.
 */
package com.ui.screen.documentcentral

import com.talrero.ksfc.SsoLogger

internal suspend fun handleEcmDriveRootFolderListError(throwable: Throwable) {
    SsoLogger.log("getEcmDriveApi // root folder list // catch // ", throwable.message, " ", "sds")
}
