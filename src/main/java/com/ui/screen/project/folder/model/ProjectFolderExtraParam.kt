/*
 * ProjectFolderExtraParam holds a colabo serial, optional folder serial and name, and a project
 * name as a Parcelable; ofEmpty blanks all four.
 */
package com.ui.screen.project.folder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectFolderExtraParam(
    val colaboSrno: String,
    val folderSrno: String = "",
    val folderName: String = "",
    val projectName: String
) : Parcelable {
    companion object {
        fun ofEmpty() = ProjectFolderExtraParam("", "", "", "")
    }
}
