/*
 * Renders the permission-settings step of project creation as a column of clickable setting rows.
 * PermissionSettingRoute turns the shared CreateScreenViewModel's state into a
 * PermissionSettingViewState and collects it with lifecycle awareness. It then passes that state
 * and the view model's event function to PermissionSettingContent, which holds no state of its
 * own. Each row shows a label chosen from its permission's current type. A click sends
 * NavigateToProjectSettingDetail carrying that type back to the view model. The post-write and
 * post-read rows are always composed, while the other five rows depend on their isShowing flags.
 */
package team.flow.createproject.permissionsetting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import core.model.ProjectPermissions

import kotlinx.coroutines.flow.map

import team.flow.core.designsystem.components.textfield.components.FlowTextFieldWrapper
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.PermissionSettingViewState
import team.flow.createproject.model.toPermissionSettingViewState

import com.brilalin.bizplay.collabo.feature.createproject.R

@Composable
fun PermissionSettingRoute(
    viewModel: CreateScreenViewModel,
) {
    // Only the projectPermissions slice of the view state is mapped on each emission. Until the
    // first value arrives, a default PermissionSettingViewState() is shown. Collection pauses
    // while the lifecycle is below STARTED.
    val projectSettingViewState by viewModel.viewState
        .map { it.projectPermissions.toPermissionSettingViewState() }.collectAsStateWithLifecycle(initialValue = PermissionSettingViewState())

    // Passing a method reference keeps the content composable limited to plain state plus a
    // callback. It can therefore be driven without a view model.
    PermissionSettingContent(
        projectPermissions = projectSettingViewState,
        event = viewModel::event
    )
}

@Composable
fun PermissionSettingContent(
    projectPermissions: PermissionSettingViewState,
    event: (CreateViewEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's back action emits BackPressed instead of navigating directly. The same
        // string resource titles both the bar and the heading below it.
        FlowTopBarWrapper(FlowTopBar.TitleTopBar(R.string.PRJCREATE_A_029, { event(CreateViewEvent.BackPressed) }))

        Text(
            text = stringResource(R.string.PRJCREATE_A_029),
            modifier = Modifier.padding(start = 15.dp, top = 15.dp),
            style = MaterialTheme.typography.labelMedium.copy(Color.Black)
        )

        // The label is a two-way choice: PostWriteAuth.All gives PRJCREATE_A_031, and any other
        // type gives PRJCREATE_A_037. The click sends whatever type is current at this
        // composition.
        FlowTextFieldWrapper(
            FlowTextField.TextFieldSettingText(
                titleRes = R.string.PRJCREATE_A_030,
                settingRes = if(projectPermissions.postWriteAuth.type == ProjectPermissions.ProjectPermissionType.PostWriteAuth.All) R.string.PRJCREATE_A_031 else R.string.PRJCREATE_A_037,
                iconRes = R.drawable.ic_arrow_right,
                onClicked = { event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.postWriteAuth.type)) }
            )
        )

        // When isShowing is false, nothing is composed for this row. The rows below move up rather
        // than leaving a gap.
        if (projectPermissions.postModifyAuth.isShowing) {
            FlowTextFieldWrapper(
                FlowTextField.TextFieldSettingText(
                    titleRes = R.string.PRJCREATE_A_049,
                    settingRes = when (projectPermissions.postModifyAuth.type) {
                        // Only All and ProjectAdminAndWriter have dedicated labels. Every other
                        // PostModifyAuth value falls through to PRJCREATE_A_060, so a new type
                        // would show that label until it gets its own branch.
                        ProjectPermissions.ProjectPermissionType.PostModifyAuth.All -> R.string.PRJCREATE_A_050
                        ProjectPermissions.ProjectPermissionType.PostModifyAuth.ProjectAdminAndWriter -> R.string.PRJCREATE_A_059
                        else -> R.string.PRJCREATE_A_060
                    },
                    iconRes = R.drawable.ic_arrow_right,
                    onClicked = { event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.postModifyAuth.type)) }
                )
            )
        }

        // This is the only row with a subtitle, and it is always composed. Its label flips between
        // PRJCREATE_A_034 for All and PRJCREATE_A_038 for everything else.
        FlowTextFieldWrapper(
            FlowTextField.TextFieldSettingText(
                titleRes = R.string.PRJCREATE_A_032,
                subTitleRes = R.string.PRJCREATE_A_033,
                settingRes = if(projectPermissions.postReadAuth.type == ProjectPermissions.ProjectPermissionType.PostReadAuth.All) R.string.PRJCREATE_A_034 else R.string.PRJCREATE_A_038,
                iconRes = R.drawable.ic_arrow_right,
                onClicked = {
                    event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.postReadAuth.type))
                }
            )
        )

        // The comment-write row reuses the post-write row's label pair (031 for All, 037
        // otherwise). Changing those resources therefore affects both rows.
        if (projectPermissions.commentWriteAuth.isShowing) {
            FlowTextFieldWrapper(
                FlowTextField.TextFieldSettingText(
                    titleRes = R.string.PRJCREATE_A_047,
                    settingRes = if(projectPermissions.commentWriteAuth.type == ProjectPermissions.ProjectPermissionType.CommentWriteAuth.All)  R.string.PRJCREATE_A_031 else R.string.PRJCREATE_A_037,
                    iconRes = R.drawable.ic_arrow_right,
                    onClicked = { event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.commentWriteAuth.type)) })
            )
        }

        // Each of the three file rows is gated by its own flag, so any combination of them can
        // appear. All three share the label pair 036 for All and 039 otherwise.
        if (projectPermissions.fileReadDownloadAuth.isShowing) {
            FlowTextFieldWrapper(
                FlowTextField.TextFieldSettingText(
                    titleRes = R.string.PRJCREATE_A_035,
                    settingRes = if(projectPermissions.fileReadDownloadAuth.type == ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.All) R.string.PRJCREATE_A_036 else R.string.PRJCREATE_A_039,
                    iconRes = R.drawable.ic_arrow_right,
                    onClicked = { event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.fileReadDownloadAuth.type)) }
                )
            )
        }

        // This row is independent of fileReadDownloadAuth. If both flags are set, both rows are
        // shown.
        if (projectPermissions.fileReadAuth.isShowing) {
            FlowTextFieldWrapper(
                FlowTextField.TextFieldSettingText(
                    titleRes = R.string.PRJCREATE_A_066,
                    settingRes = if(projectPermissions.fileReadAuth.type == ProjectPermissions.ProjectPermissionType.FileReadAuth.All) R.string.PRJCREATE_A_036 else R.string.PRJCREATE_A_039,
                    iconRes = R.drawable.ic_arrow_right,
                    onClicked = {
                        event(
                            CreateViewEvent.NavigateToProjectSettingDetail(
                                projectPermissions.fileReadAuth.type
                            )
                        )
                    }
                )
            )
        }

        // This is the last row and is gated like the others. For example, a FileDownloadAuth.All
        // type shows PRJCREATE_A_036 and sends that same type on click.
        if (projectPermissions.fileDownloadAuth.isShowing) {
            FlowTextFieldWrapper(
                FlowTextField.TextFieldSettingText(
                    titleRes = R.string.PRJCREATE_A_067,
                    settingRes = if(projectPermissions.fileDownloadAuth.type == ProjectPermissions.ProjectPermissionType.FileDownloadAuth.All) R.string.PRJCREATE_A_036 else R.string.PRJCREATE_A_039,
                    iconRes = R.drawable.ic_arrow_right,
                    onClicked = { event(CreateViewEvent.NavigateToProjectSettingDetail(projectPermissions.fileDownloadAuth.type)) }
                )
            )
        }
    }
}

/**
 * The preview composes the full route rather than the content alone. Its data therefore comes from
 * the view model's state, not from a hand-built PermissionSettingViewState.
 */
@Preview(showBackground = true)
@Composable
fun PermissionSettingRoutePreview() {
    FlowTheme {
        // The view model is obtained through hiltViewModel inside FlowTheme, so the preview
        // depends on Hilt providing CreateScreenViewModel.
        PermissionSettingRoute(viewModel = hiltViewModel())
    }
}
