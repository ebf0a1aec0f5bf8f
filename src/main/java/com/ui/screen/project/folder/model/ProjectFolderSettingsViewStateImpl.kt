/*
 * Holds mutable LiveData that owners update, while readers see it only through the read-only
 * interface.
 */
package com.ui.screen.project.folder.model

import androidx.lifecycle.MutableLiveData

data class ProjectFolderSettingsViewStateImpl(
    override val subTitle: MutableLiveData<String>,
    override val projectFolderList: MutableLiveData<List<ProjectFolder>>,
) : ProjectFolderSettingsViewState
