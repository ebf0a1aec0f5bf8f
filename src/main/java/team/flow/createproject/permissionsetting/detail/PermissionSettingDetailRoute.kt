/*
 * Renders the detail screen for one project permission category while a project is being created.
 * The route picks a title from the category and watches the view model's state for that category's
 * current value, then hands both to a stateless content composable. The content draws a top bar
 * and one checkable row per option, marking the row whose subtype matches the current value.
 * Tapping a row or the back arrow goes through the top-level helpers, each of which wraps a fixed
 * permission value or a back press in a CreateViewEvent and passes it to the view model's event
 * function; the resulting state flows back into the route.
 */
package team.flow.createproject.permissionsetting.detail

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilalin.bizplay.collabo.feature.createproject.R
import kotlinx.coroutines.flow.map
import core.model.ProjectPermissions
import team.flow.core.designsystem.components.topbar.components.FlowTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.permissionsetting.detail.components.CheckableTextField

/**
 * Sends PostModifyAuthChanged with ProjectAdminAndWriter and is bound to the second of the three
 * post-modify rows; like every option helper here, the event holds only the fixed option, not the
 * checked flag.
 */
fun onPostModifyAuthAdminAndWriter(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostModifyAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostModifyAuth.ProjectAdminAndWriter,
    ),

    )

/**
 * Third post-modify option, WriterOnly; PostModifyAuth is the only category in this screen with
 * three choices.
 */
fun onPostModifyAuthWriterOnly(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostModifyAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostModifyAuth.WriterOnly,
    ),

    )

/**
 * Post-read option All; the route reads this category's current value from
 * projectPermissions.readAuth, so that field decides which of the two post-read rows is checked.
 */
fun onPostReadAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostReadAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostReadAuth.All,
    ),

    )

/**
 * Second post-read option, ProjectAdmin, sent through the same PostReadAuthChanged event as All.
 */
fun onPostReadAuthProjectAdmin(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostReadAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostReadAuth.ProjectAdmin,
    ),

    )

/**
 * Comment-write option All; its row reuses the post-write label, but the event type is
 * CommentWriteAuthChanged, so the two settings travel as separate events.
 */
fun onCommentWriteAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.CommentWriteAuthChanged(
        ProjectPermissions.ProjectPermissionType.CommentWriteAuth.All,
    ),

    )

/**
 * Second comment-write option, ProjectAdmin, paired with the All helper above in the same row
 * group.
 */
fun onCommentWriteAuthProjectAdmin(event: (CreateViewEvent) -> Unit, checked: Boolean) =
    event(
        CreateViewEvent.CommentWriteAuthChanged(
            ProjectPermissions.ProjectPermissionType.CommentWriteAuth.ProjectAdmin,
        ),

        )

/**
 * Combined file read-and-download option All; separate FileReadAuth and FileDownloadAuth helpers
 * below send their own event types for the same two choices.
 */
fun onFileReadDownloadAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.FileReadDownloadAuthChanged(
        ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.All,
    ),

    )

/**
 * Combined file read-and-download option ProjectAdminAndWriter, the second row of its group.
 */
fun onFileReadDownloadAuthAdminAndWriter(event: (CreateViewEvent) -> Unit, checked: Boolean) =
    event(
        CreateViewEvent.FileReadDownloadAuthChanged(
            ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.ProjectAdminAndWriter,
        ),

        )

/**
 * File-read option All, sent as FileReadAuthChanged and read back by the route from fileReadAuth.
 */
fun onFileReadAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.FileReadAuthChanged(
        ProjectPermissions.ProjectPermissionType.FileReadAuth.All,
    ),

    )

/**
 * File-read option ProjectAdminAndWriter.
 */
fun onFileReadAuthAdminAndWriter(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.FileReadAuthChanged(
        ProjectPermissions.ProjectPermissionType.FileReadAuth.ProjectAdminAndWriter,
    ),

    )

/**
 * File-download option All, sent as FileDownloadAuthChanged and read back from fileDownloadAuth.
 */
fun onFileDownloadAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.FileDownloadAuthChanged(
        ProjectPermissions.ProjectPermissionType.FileDownloadAuth.All,
    ),

    )

/**
 * File-download option ProjectAdminAndWriter.
 */
fun onFileDownloadAuthAdminAndWriter(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.FileDownloadAuthChanged(
        ProjectPermissions.ProjectPermissionType.FileDownloadAuth.ProjectAdminAndWriter,
    ),

    )

/**
 * Post modify/delete setting is shown as two exclusive rows, On and Off, rather than a switch;
 * this helper selects On.
 */
fun onPostModifyDelAuthOn(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostModifyDelAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.On,
    ),

    )

/**
 * Selects Off for post modify/delete; the row's checked state then follows from the new value
 * arriving through the route's state.
 */
fun onPostModifyDelAuthOff(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostModifyDelAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.Off,
    ),


    )

/**
 * Emits BackPressed from the top bar's back click; this screen does no navigation itself and
 * leaves the reaction to whoever handles the event.
 */
fun onBackPressed(event: (CreateViewEvent) -> Unit) = event(
    CreateViewEvent.BackPressed,
)

/**
 * Comment modify/delete On, mirroring the post modify/delete pair but through
 * CommentModifyDelAuthChanged.
 */
fun onCommentModifyDelAuthOn(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.CommentModifyDelAuthChanged(
        ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.On,
    ),

    )

/**
 * Comment modify/delete Off.
 */
fun onCommentModifyDelAuthOff(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.CommentModifyDelAuthChanged(
        ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.Off,
    ),


    )

/**
 * Post-write option All, the first row shown for PostWriteAuth.
 */
fun onPostWriteAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostWriteAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostWriteAuth.All,
    ),

    )

/**
 * Post-write option ProjectAdmin, the second row for PostWriteAuth.
 */
fun onPostWriteAuthProjectAdmin(event: (CreateViewEvent) -> Unit, checked: Boolean) =
    event(
        CreateViewEvent.PostWriteAuthChanged(
            ProjectPermissions.ProjectPermissionType.PostWriteAuth.ProjectAdmin,
        ),

        )

/**
 * First post-modify option, All, ahead of ProjectAdminAndWriter and WriterOnly.
 */
fun onPostModifyAuthAll(event: (CreateViewEvent) -> Unit, checked: Boolean) = event(
    CreateViewEvent.PostModifyAuthChanged(
        ProjectPermissions.ProjectPermissionType.PostModifyAuth.All,
    ),

    )

/**
 * Connects the view model to the content: it derives the title and the current value for one
 * category and forwards taps to the view model's event function.
 */
@Composable
fun PermissionSettingDetailRoute(
    type: ProjectPermissions.ProjectPermissionType,
    viewModel: CreateScreenViewModel,
) {
    // Only the category of type matters here, so PostWriteAuth.ProjectAdmin and PostWriteAuth.All
    // give the same title. Because this when is used as a value with no else branch, the compiler
    // requires every subtype of ProjectPermissionType to be covered, so a new category does not
    // compile until it gets a title here and a field below.
    val titleRes = when (type) {
        is ProjectPermissions.ProjectPermissionType.PostWriteAuth -> R.string.PRJCREATE_A_030
        is ProjectPermissions.ProjectPermissionType.PostModifyAuth -> R.string.PRJCREATE_A_049
        is ProjectPermissions.ProjectPermissionType.PostReadAuth -> R.string.PRJCREATE_A_032
        is ProjectPermissions.ProjectPermissionType.CommentWriteAuth -> R.string.PRJCREATE_A_047
        is ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth -> R.string.PRJCREATE_A_035
        is ProjectPermissions.ProjectPermissionType.FileReadAuth -> R.string.PRJCREATE_A_066
        is ProjectPermissions.ProjectPermissionType.FileDownloadAuth -> R.string.PRJCREATE_A_067
        is ProjectPermissions.ProjectPermissionType.PostModifyDelAuth -> R.string.PRJCREATE_A_052
        is ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth -> R.string.PRJCREATE_A_053
    }
    // Maps each view state to the one permissions field for this category and collects it only
    // while the lifecycle is at least STARTED. Until the first value arrives, the state holds
    // PostWriteAuth.All, so the content draws the post-write rows with the first one checked,
    // whatever type was passed.
    val currentType by viewModel.viewState.map {
        val permissions = it.projectPermissions
        // Same category dispatch as the title; the value returned here, not type, decides which
        // row group the content shows, because the content switches on this value's category.
        when (type) {
            is ProjectPermissions.ProjectPermissionType.PostWriteAuth -> permissions.writeAuth
            is ProjectPermissions.ProjectPermissionType.PostModifyAuth -> permissions.modifyAuth
            is ProjectPermissions.ProjectPermissionType.PostReadAuth -> permissions.readAuth
            is ProjectPermissions.ProjectPermissionType.CommentWriteAuth -> permissions.writeCommentAuth
            is ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth -> permissions.fileReadDownloadAuth
            is ProjectPermissions.ProjectPermissionType.FileReadAuth -> permissions.fileReadAuth
            is ProjectPermissions.ProjectPermissionType.FileDownloadAuth -> permissions.fileDownloadAuth
            is ProjectPermissions.ProjectPermissionType.PostModifyDelAuth -> permissions.postModifyDelAuth
            is ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth -> permissions.commentModifyDelAuth
        }
    }.collectAsStateWithLifecycle(ProjectPermissions.ProjectPermissionType.PostWriteAuth.All)
    // Passes viewModel::event as a bound reference, so the content depends only on a callback and
    // a value, not on the view model.
    PermissionSettingsContent(
        currentType = currentType,
        titleRes = titleRes,
        onEvent = viewModel::event,
    )
}

/**
 * Draws the screen purely from its parameters: the checked row comes from currentType and every
 * tap leaves through onEvent, so the screen only changes when the caller supplies a new
 * currentType.
 */
@Composable
fun PermissionSettingsContent(
    currentType: ProjectPermissions.ProjectPermissionType,
    @StringRes titleRes: Int,
    onEvent: (CreateViewEvent) -> Unit,
) {

    // Fills the screen with the theme background and stacks the top bar and rows from the
    // top-left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from titleRes, chosen by category in the route; the back click goes
        // through onBackPressed so it reaches onEvent like the row taps.
        FlowTopBarWrapper(
            FlowTopBar.TitleTopBar(
                title = titleRes,
                onBackClicked = { onBackPressed(onEvent) },
            ),
        )
        // Picks the row group from currentType's category. Within a group, each row's checked flag
        // is an is-check on one exact subtype, so at most one row is checked; for example,
        // PostModifyAuth.WriterOnly checks only the third post-modify row.
        when (currentType) {
            is ProjectPermissions.ProjectPermissionType.PostWriteAuth -> {
                // Checked only when the stored post-write value is All; tapping sends All whether
                // or not the row is already checked.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_031,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostWriteAuth.All,
                    onCheckedChange = { onPostWriteAuthAll(onEvent, it) },
                )
                // Checked only for PostWriteAuth.ProjectAdmin.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_037,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostWriteAuth.ProjectAdmin,
                    onCheckedChange = { onPostWriteAuthProjectAdmin(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.PostModifyAuth -> {
                // First of the three post-modify rows, in the order All, ProjectAdminAndWriter,
                // WriterOnly.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_058,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostModifyAuth.All,
                    onCheckedChange = { onPostModifyAuthAll(onEvent, it) },
                )

                // Checked only for ProjectAdminAndWriter.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_059,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostModifyAuth.ProjectAdminAndWriter,
                    onCheckedChange = { onPostModifyAuthAdminAndWriter(onEvent, it) },
                )

                // Checked only for WriterOnly; its label is used by no other group.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_060,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostModifyAuth.WriterOnly,
                    onCheckedChange = { onPostModifyAuthWriterOnly(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.PostReadAuth -> {
                // Post-read rows use their own labels, unlike the comment-write group, which
                // borrows the post-write ones.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_034,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostReadAuth.All,
                    onCheckedChange = { onPostReadAuthAll(onEvent, it) },
                )
                // Checked only for PostReadAuth.ProjectAdmin.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_038,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostReadAuth.ProjectAdmin,
                    onCheckedChange = { onPostReadAuthProjectAdmin(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.CommentWriteAuth -> {
                // Same label as the first post-write row, but the checked test and the event both
                // use CommentWriteAuth types.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_031,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.CommentWriteAuth.All,
                    onCheckedChange = { onCommentWriteAuthAll(onEvent, it) },
                )
                // Same label as the second post-write row; checked only for
                // CommentWriteAuth.ProjectAdmin.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_037,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.CommentWriteAuth.ProjectAdmin,
                    onCheckedChange = { onCommentWriteAuthProjectAdmin(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth -> {
                // The three file groups share the same two labels and differ only in the subtype
                // they test and the event they send.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_036,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.All,
                    onCheckedChange = { onFileReadDownloadAuthAll(onEvent, it) },
                )
                // Checked only for FileReadDownloadAuth.ProjectAdminAndWriter.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_039,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.ProjectAdminAndWriter,
                    onCheckedChange = { onFileReadDownloadAuthAdminAndWriter(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.FileReadAuth -> {
                // File-read group, using the shared file labels.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_036,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileReadAuth.All,
                    onCheckedChange = { onFileReadAuthAll(onEvent, it) },
                )
                // Checked only for FileReadAuth.ProjectAdminAndWriter.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_039,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileReadAuth.ProjectAdminAndWriter,
                    onCheckedChange = { onFileReadAuthAdminAndWriter(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.FileDownloadAuth -> {
                // File-download group, again using the shared file labels.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_036,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileDownloadAuth.All,
                    onCheckedChange = { onFileDownloadAuthAll(onEvent, it) },
                )
                // Checked only for FileDownloadAuth.ProjectAdminAndWriter.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_039,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.FileDownloadAuth.ProjectAdminAndWriter,
                    onCheckedChange = { onFileDownloadAuthAdminAndWriter(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.PostModifyDelAuth -> {
                // On row for post modify/delete; the comment modify/delete group below reuses both
                // of these labels.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_054,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.On,
                    onCheckedChange = { onPostModifyDelAuthOn(onEvent, it) },
                )
                // Checked only for PostModifyDelAuth.Off.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_055,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.Off,
                    onCheckedChange = { onPostModifyDelAuthOff(onEvent, it) },
                )
            }

            is ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth -> {
                // On row for comment modify/delete, using the same label as the post On row.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_054,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.On,
                    onCheckedChange = { onCommentModifyDelAuthOn(onEvent, it) },
                )
                // Checked only for CommentModifyDelAuth.Off.
                CheckableTextField(
                    labelRes = R.string.PRJCREATE_A_055,
                    checked = currentType is ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.Off,
                    onCheckedChange = { onCommentModifyDelAuthOff(onEvent, it) },
                )
            }
        }
    }


}
