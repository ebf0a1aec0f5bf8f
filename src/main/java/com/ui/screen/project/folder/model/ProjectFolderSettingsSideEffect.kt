/*
 * One-shot effects for the folder settings screen: toggle progress, show a toast with a duration,
 * set a result, or refresh the folder list.
 */
package com.ui.screen.project.folder.model

sealed interface ProjectFolderSettingsSideEffect {
    data class SetProgress(val value: Boolean) : ProjectFolderSettingsSideEffect
    data class ShowToast(val message: String, val duration: Int = 0) : ProjectFolderSettingsSideEffect
    data object SetResult : ProjectFolderSettingsSideEffect
    data object RefreshProjectFolderList : ProjectFolderSettingsSideEffect
}
