/*
 * Holds the create-project form state: the entered title and description, the option rows and the
 * project permissions. Because every field is a val and the class is marked @Immutable, Compose
 * may skip recomposition for equal instances, and updates must produce a new instance through
 * copy.
 */
package team.flow.createproject.model

import androidx.compose.runtime.Immutable

import com.brilalin.bizplay.collabo.feature.createproject.R

import core.model.ProjectPermissions

/**
 * By default the option list has five rows in a fixed order. Only the last row starts with
 * isShowing true, and both switch rows start checked.
 */
@Immutable
data class CreateViewState(
    val colaboSrno: String = "",
    val title: String = "",
    val description: String = "",
    val optionContents: List<ProjectOptions> = listOf(
        ProjectOptions.ProjectOptionSwitch(
            title = R.string.PRJCREATE_A_003,
            image = R.drawable.icon_public,
            isShowing = false,
            isChecked = true
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_004,
            image = R.drawable.ic_icon_file_old,
            subText = "",
            isShowing = false,
        ),
        ProjectOptions.ProjectOptionSwitch(
            title = R.string.PRJCREATE_A_006,
            image = R.drawable.ic_setting_private,
            isShowing = false,
            isChecked = true,
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_BGF_001,
            image = R.drawable.icon_project_close,
            isShowing = false,
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_010,
            image = R.drawable.ic_option_off,
            isShowing = true
        ),
    ),
    val projectPermissions: ProjectPermissions = ProjectPermissions(),
)
