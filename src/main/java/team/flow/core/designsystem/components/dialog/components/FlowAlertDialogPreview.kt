/*
 * Supplies composable content that shows FlowAlertDialog with a fixed string resource and no-op
 * confirm and dismiss handlers, for previewing the dialog.
 */
package team.flow.core.designsystem.components.dialog.components

import androidx.compose.runtime.Composable
import core.designsystem.R
import team.flow.core.designsystem.components.dialog.model.AlertDialogState

internal val AlertDialogPreviewContent: @Composable () -> Unit = {

    FlowAlertDialog(
        state = AlertDialogState(
            textRes = R.string.CALENDAR_EVENT_013
        ),
        onConfirm = { },
        onDismiss = { },
    )
}
