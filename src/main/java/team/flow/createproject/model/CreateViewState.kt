package team.flow.createproject.model

import androidx.compose.runtime.Immutable

import com.brilalin.bizplay.collabo.feature.createproject.R

import core.model.ProjectPermissions

/**
 * Immutable lets Compose skip recomposition while the state instance is unchanged; edits must
 * produce a copy.
 */
@Immutable
data class CreateViewState(
    val colaboSrno: String = "",
    val title: String = "",
    val description: String = "",
    val optionContents: List<ProjectOptions> = listOf(
        ProjectOptions.ProjectOptionSwitch(
            title = R.string.PRJCREATE_A_003,
            icon = R.drawable.icon_public,
            color = false,
            activated = true
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_004,
            icon = R.drawable.ic_icon_file_old,
            description = "",
            displayActivated = false,
        ),
        ProjectOptions.ProjectOptionSwitch(
            title = R.string.PRJCREATE_A_006,
            icon = R.drawable.ic_setting_private,
            color = false,
            activated = true,
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_BGF_001,
            icon = R.drawable.icon_project_close,
            displayActivated = false,
        ),
        ProjectOptions.ProjectOptionText(
            title = R.string.PRJCREATE_A_010,
            icon = R.drawable.ic_option_off,
            displayActivated = true
        ),
    ),
    val projectPermissions: ProjectPermissions = ProjectPermissions(),
)
