/*
 * Supplies composable content that shows FlowMenuDialog with isExpanded set and three fixed menu
 * string resources, using no-op handlers, so the menu can be previewed.
 */
package team.flow.core.designsystem.components.dialog.components

import androidx.compose.runtime.Composable
import core.designsystem.R
import team.flow.core.designsystem.components.dialog.model.MenuDialogState

internal val MenuDialogPreviewContent: @Composable () -> Unit = {

    FlowMenuDialog(
        state = MenuDialogState(
            menuResList = listOf(R.string.CHAT_A_021, R.string.FILES_A_010, R.string.FILES_A_011),
            isExpanded = true
        ),
        onDismissRequest = { },
        onMenuClicked = { }
    )
}
