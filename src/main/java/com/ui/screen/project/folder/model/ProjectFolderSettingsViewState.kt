/*
 * Read-only LiveData for the screen's subtitle text and its folder list.
 */
package com.ui.screen.project.folder.model

import androidx.lifecycle.LiveData

interface ProjectFolderSettingsViewState {
    val subTitle: LiveData<String>
    val projectFolderList: LiveData<List<ProjectFolder>>
}
